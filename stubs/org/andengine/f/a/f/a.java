// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.f.a.f;

import java.util.ArrayList;

/** Stands in for the engine's generic pool: items are made by b(), handed out by d() and taken back by c(). */
public abstract class a
{
	private final ArrayList<Object> available = new ArrayList<Object>();

	protected abstract Object b();
	protected void a(Object pItem) { }
	protected void b(Object pItem) { }

	public void a(int pCount)
	{
		for (int i = 0; i < pCount; i++) available.add(b());
	}

	public Object d()
	{
		Object item = available.isEmpty() ? b() : available.remove(available.size() - 1);
		a(item);
		return item;
	}

	public void c(Object pItem)
	{
		b(pItem);
		available.add(pItem);
	}
}
