// Stands in for the AndEngine engine, which is not to be had here; draws nothing.
package org.andengine.b.b.a;

/** Stands in for the engine's physics handler: it moves its entity down or up at a set speed. */
public class a implements org.andengine.b.b.b
{
	private final org.andengine.c.b_2 entity;
	private float velocityY;

	public a(org.andengine.c.b_2 pEntity)
	{
		entity = pEntity;
	}

	public void b(float pVelocityY) { velocityY = pVelocityY; }

	@Override
	public void a(float pSecondsElapsed)
	{
		// Only y moves; AndEngine's PhysicsHandler also applies x velocity and acceleration.
		entity.d(entity.n() + velocityY * pSecondsElapsed);
	}
}
