package org.andengine.f.g;

/** Stands in for the engine's modifier type, which modifier listeners are handed. */
public interface f<T>
{
}
