// Stand-in for the loader's mixin step: a java agent applying lucent.mixins.json with Mixin.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.lang.instrument.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class MixinService extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
	private static final Map<String, Object> PROPERTIES = new HashMap<>();
	private static IConsumer<Phase> phaseConsumer;
	private static MixinService service;
	private IMixinTransformer transformer;

	public static void premain(String args, Instrumentation instrumentation) {
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Mixins.addConfiguration("lucent.mixins.json");
		phaseConsumer.accept(Phase.DEFAULT);
		service.transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
		instrumentation.addTransformer(service);
	}

	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, java.security.ProtectionDomain domain, byte[] bytes) {
		if (loader == null || name == null || redefined != null) return null;
		byte[] result = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
		return result == bytes ? null : result;
	}

	public void wire(Phase phase, IConsumer<Phase> consumer) {
		super.wire(phase, consumer);
		phaseConsumer = consumer;
		service = this;
	}

	public String getName() { return "Lucent stand-in"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return null; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean run) throws ClassNotFoundException, IOException { return getClassNode(name, run, 0); }

	/**
	 * The run flag is ignored and the bytes come through the system class loader, so no other
	 * transformer runs, while Mixin's interface asks for transformers to run when the flag is set.
	 */
	public ClassNode getClassNode(String name, boolean run, int flags) throws ClassNotFoundException, IOException {
		ClassNode node = new ClassNode();
		new ClassReader(name).accept(node, flags);
		return node;
	}

	public IPropertyKey resolveKey(String name) { return new IPropertyKey() { public String toString() { return name; } }; }
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key.toString(), value); }
	public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key.toString(), fallback); }
	public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(PROPERTIES.get(key.toString()), fallback); }
}
