// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.f.g;

/** Stands in for the engine's modifier type, which modifier listeners are handed. */
public interface f<T>
{
}
