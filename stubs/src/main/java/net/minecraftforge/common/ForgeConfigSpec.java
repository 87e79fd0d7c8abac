// Stand-in for Forge's ForgeConfigSpec values.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class ConfigValue<T> {
        private T value;

        /**
         * Holds a plain value; Forge's reads from the loaded config.
         */
        public ConfigValue(T value) { this.value = value; }
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        public BooleanValue(boolean value) { super(value); }
    }
}
