// Stand-in for Minecraft's main class: does FML's and the game's part, printing frames.
package net.minecraft.client.main;

import com.chad.tensuracrosshairs.TensuraCrosshairs;
import com.customcrosshairs.client.CustomCrosshairs;
import com.customcrosshairs.client.gui.screen.CrosshairHomeScreen;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Main extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider,
        IGlobalPropertyService {
    static IMixinTransformerFactory factory;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    /**
     * Ignores args, which Minecraft's Main parses for launch options; here each line of standard
     * input is a command, followed by one printed frame.
     */
    public static void main(String[] args) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Mixins.addConfiguration("tensura_crosshairs.mixins.json");
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        var mixins = factory.createTransformer();
        var classes = Main.class.getProtectionDomain().getCodeSource().getLocation();
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain,
                                    byte[] code) {
                if (domain == null || !classes.equals(domain.getCodeSource().getLocation())) return null;
                return mixins.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), code);
            }
        });
        new TensuraCrosshairs(BusBuilder.builder().build(), new ModContainer("tensura_crosshairs"));
        var minecraft = Minecraft.getInstance();
        var graphics = new GuiGraphics(System.out);
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
            String[] words = line.split(" ");
            switch (words[0]) {
                case "home" -> minecraft.setScreen(new CrosshairHomeScreen());
                case "click" -> minecraft.screen.mouseClicked(Double.valueOf(words[1]), Double.valueOf(words[2]), 0);
                case "esc" -> minecraft.screen.onClose();
                case "slot" -> CustomCrosshairs.get().setActiveSlot(Integer.parseInt(words[1]));
                case "next" -> CustomCrosshairs.get().nextProfile();
                case "previous" -> CustomCrosshairs.get().previousProfile();
            }
            System.out.println("-- " + line);
            // One render per command with the mouse at 0,0, rather than the game's continuous
            // frame loop.
            if (minecraft.screen != null) minecraft.screen.render(graphics, 0, 0, 0f);
            else CustomCrosshairs.get().onRenderCrosshair(graphics);
        });
    }

    public String getName() { return "Main"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name); }
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) { return getProperty(key, fallback); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }

    public ClassNode getClassNode(String name, boolean transform) throws IOException {
        return getClassNode(name, transform, 0);
    }

    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }

    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
        return Class.forName(name, init, ClassLoader.getSystemClassLoader());
    }

    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException {
        return findClass(name, init);
    }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory transformerFactory) factory = transformerFactory;
        super.offer(internal);
    }

    record Key(String name) implements IPropertyKey {}
}
