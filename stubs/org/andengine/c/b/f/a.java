// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.b.f;

import org.andengine.c.b_2;
import org.andengine.f.g.f;

/**
 * Stands in for the engine's entity modifier listener: b when the modifier starts, a when it
 * finishes. The stand-in calls the raw pair, as the compiled engine does through bridge methods;
 * by default they hand on to the typed pair.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface a
{
	void a(f<b_2> pModifier, b_2 pItem);
	void b(f<b_2> pModifier, b_2 pItem);

	default void a(f pModifier, Object pItem) { a((f<b_2>) pModifier, (b_2) pItem); }
	default void b(f pModifier, Object pItem) { b((f<b_2>) pModifier, (b_2) pItem); }
}
