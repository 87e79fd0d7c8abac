// Stand-in for Forge's Event: something posted on an event bus, which some kinds allow to cancel.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCancelable() {
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        if (!isCancelable()) {
            throw new UnsupportedOperationException(getClass().getName() + " cannot be cancelled");
        }
        this.canceled = canceled;
    }
}
