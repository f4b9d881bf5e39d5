// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.c.g;

/** Stands in for the engine's text: an entity that keeps its string and alignment; draws nothing. */
public class b_2 extends org.andengine.c.b_2
{
	private String text;
	private org.andengine.f.a.a.a align;

	public b_2(float pX, float pY, org.andengine.opengl.a.a_2 pFont, String pText, org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY);
		text = pText;
	}

	/**
	 * Any length is kept; AndEngine's Text throws past its capacity.
	 */
	public void a(String pText) { text = pText; }
	public String q_() { return text; }
	public void a(org.andengine.f.a.a.a pAlign) { align = pAlign; }
}
