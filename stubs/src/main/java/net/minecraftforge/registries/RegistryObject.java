// Plain stand-in for Forge's net.minecraftforge.registries.RegistryObject (not Forge's code).
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/**
 * No equals here, so unlike Forge two objects of one id are unequal.
 */
public class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	private final IForgeRegistry<?> lookup;
	private T value;

	RegistryObject(ResourceLocation id) {
		this(id, null);
	}

	private RegistryObject(ResourceLocation id, IForgeRegistry<?> lookup) {
		this.id = id;
		this.lookup = lookup;
	}

	/** An object found by id in the registry when asked for. */
	public static <T, U extends T> RegistryObject<U> create(ResourceLocation id, IForgeRegistry<T> registry) {
		return new RegistryObject<>(id, registry);
	}

	void bind(T value) {
		this.value = value;
	}

	public ResourceLocation getId() {
		return id;
	}

	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		if (value == null && lookup != null)
			value = (T) lookup.getValue(id);
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + id);
		return value;
	}
}
