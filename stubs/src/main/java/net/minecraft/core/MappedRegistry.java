// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a registry of ids, values and tags.
package net.minecraft.core;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
	private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	/**
	 * Never frozen here; the game's registry throws on registration once frozen.
	 */
	public void register(ResourceLocation id, T value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate id " + id + " in " + key.location());
		byId.put(id, value);
		ids.put(value, id);
	}

	public T getValue(ResourceLocation id) {
		return byId.get(id);
	}

	public ResourceLocation getKey(T value) {
		return ids.get(value);
	}

	public Set<ResourceLocation> getKeys() {
		return byId.keySet();
	}

	@Override
	public Holder.Reference<T> m_246971_(ResourceKey<T> id) {
		T value = byId.get(id.location());
		if (value == null)
			throw new IllegalStateException("Missing key in " + key.location() + ": " + id.location());
		return new Holder.Reference<>(id, value);
	}

	/**
	 * Tags are filled by direct calls here instead of from data pack tag files.
	 */
	public void addToTag(TagKey<T> tag, T value) {
		tags.computeIfAbsent(tag, t -> new java.util.HashSet<>()).add(value);
	}

	public boolean isInTag(TagKey<T> tag, T value) {
		return tags.getOrDefault(tag, Set.of()).contains(value);
	}
}
