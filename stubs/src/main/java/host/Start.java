// Stand-in for a game session: loads the mod file named on the command line; a player in the Nether uses /unstuck.
package host;

import java.nio.file.Paths;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class Start {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Paths.get(args[0]));
        MinecraftServer server = new MinecraftServer();
        ServerPlayerEntity player = new ServerPlayerEntity(server, server.func_71218_a(World.field_234919_h_));
        player.setPosition(100, 40, -50);
        server.func_184103_al().login(player);
        server.runCommand(player, "/unstuck");
        for (int tick = 0; tick < 1200; tick++) { server.tick(); }
        player.messages.forEach(System.out::println);
        System.out.println("In " + player.field_70170_p.func_234923_W_() + " at " + player.func_213303_ch());
        server.runCommand(player, "/unstuck");
        System.out.println(player.messages.get(player.messages.size() - 1));
    }
}
