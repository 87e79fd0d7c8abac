// Stand-in for Forge's start of Mixin (ModLauncher): a java agent passing each class the app loads through Mixin.
package host;

import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class MixinAgent {
    /** config: the mixin config to apply, e.g. selrenex.mixins.json. */
    public static void premain(String config, Instrumentation instrumentation) throws ReflectiveOperationException {
        MixinBootstrap.init();
        // The stand-in game is client and integrated server at once, so client mixins apply too.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Mixins.addConfiguration(config);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((MixinHost) MixinService.getService()).createTransformer();
        ClassLoader app = ClassLoader.getSystemClassLoader();
        instrumentation.addTransformer((loader, name, redefined, domain, bytes) -> {
            if (loader != app || name == null || name.startsWith("org/spongepowered/") || name.startsWith("org/objectweb/asm/")
                    || name.startsWith("com/google/common/")) {
                return null;
            }
            try {
                String className = name.replace('/', '.');
                return transformer.transformClassBytes(className, className, bytes);
            } catch (Throwable t) {
                // The JVM drops what a ClassFileTransformer throws, so it is printed here.
                t.printStackTrace();
                return null;
            }
        });
    }
}
