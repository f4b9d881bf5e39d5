// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c;

import java.util.ArrayList;

/**
 * Stands in for the engine's entity; draws nothing. A node of the tree: position (its centre,
 * measured from the parent's lower left corner), size, scale, visibility, ignore-update, user
 * data, tag, z-index, children, update handlers and entity modifiers, run in game time.
 */
public class b_2
{
	private b_2 parent;
	protected float x, y, w, h;
	public float q = 1, r = 1, u, v = 1; // scale x, scale y, rotation, alpha
	private boolean visible = true, ignoreUpdate, culling;
	private Object userData;
	private int tag, zIndex;
	private final ArrayList<b_2> children = new ArrayList<b_2>();
	private final ArrayList<org.andengine.b.b.b> handlers = new ArrayList<org.andengine.b.b.b>();
	private final ArrayList<org.andengine.c.b.c> modifiers = new ArrayList<org.andengine.c.b.c>();

	public b_2(float pX, float pY)
	{
		x = pX;
		y = pY;
	}

	public float m() { return x; }
	public float n() { return y; }
	public float o() { return w; }
	public float p() { return h; }
	public void b(float pX, float pY) { x = pX; y = pY; }
	public void d(float pY) { y = pY; }
	public void f(float pScale) { q = r = pScale; }
	public void f(float pScaleX, float pScaleY) { q = pScaleX; r = pScaleY; }
	public boolean h() { return visible; }
	public void b(boolean pVisible) { visible = pVisible; }
	public void d(boolean pIgnoreUpdate) { ignoreUpdate = pIgnoreUpdate; }
	public void c(boolean pCulling) { culling = pCulling; }
	public void a(Object pUserData) { userData = pUserData; }
	public Object E() { return userData; }
	public void a(int pTag) { tag = pTag; }
	public int k() { return tag; }
	public void b(int pZIndex) { zIndex = pZIndex; }

	public void b(b_2 pChild)
	{
		// AndEngine's attachChild throws IllegalStateException if the child already has a parent;
		// here that is not checked, and the child stays in the old parent's list too.
		pChild.parent = this;
		children.add(pChild);
	}

	public int s() { return children.size(); }
	public b_2 c(int pIndex) { return children.get(pIndex); }

	/** Detaches this entity from its parent. */
	public void t()
	{
		if (parent != null) parent.children.remove(this);
		parent = null;
	}

	/** Disposes of this entity: its handlers, modifiers and children are let go. */
	public void F()
	{
		handlers.clear();
		modifiers.clear();
		children.clear();
	}

	public void a(org.andengine.b.b.b pUpdateHandler) { handlers.add(pUpdateHandler); }
	public void a(org.andengine.c.b.c pModifier) { modifiers.add(pModifier); }
	public void w() { modifiers.clear(); }

	/** Resets visibility, updating, scale, rotation and alpha. */
	public void k_()
	{
		visible = true;
		ignoreUpdate = false;
		q = r = v = 1;
		u = 0;
	}

	/** Advances this entity and its children by the given game time, unless updates are ignored. */
	public void j(float pSecondsElapsed)
	{
		if (!ignoreUpdate) b(pSecondsElapsed);
	}

	protected void b(float pSecondsElapsed)
	{
		for (org.andengine.b.b.b handler : new ArrayList<org.andengine.b.b.b>(handlers)) handler.a(pSecondsElapsed);
		for (org.andengine.c.b.c modifier : new ArrayList<org.andengine.c.b.c>(modifiers))
		{
			modifier.a(pSecondsElapsed, this);
			if (modifier.e()) modifiers.remove(modifier);
		}
		for (b_2 child : new ArrayList<b_2>(children)) child.j(pSecondsElapsed);
	}

	/** The centre's x and y in scene coordinates. */
	public float[] l()
	{
		float[] at = parent == null ? new float[] {0, 0} : parent.l();
		float left = parent == null ? 0 : parent.w / 2, bottom = parent == null ? 0 : parent.h / 2;
		// AndEngine applies the parents' scale and rotation in this conversion; here only offsets
		// are summed.
		return new float[] {at[0] - left + x, at[1] - bottom + y};
	}
}
