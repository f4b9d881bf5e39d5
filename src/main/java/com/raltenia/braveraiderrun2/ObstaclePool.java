/*
 * Pools rock obstacles for GameManager's wave timer. b() builds each new Obstacle through
 * allocateObstacle and attaches it to the game scene at once, a(Object) places a reused item
 * through initObstacle, and b(Object) resets its flags through recycleObstacle.
 */
package com.raltenia.braveraiderrun2;

public class ObstaclePool extends org.andengine.f.a.f.a
{
    protected ResourceManager resources = ResourceManager.getInstance();

    @Override
    protected Object b()
    {
        return allocateObstacle();
    }

    protected Obstacle allocateObstacle()
    {
        Obstacle createdObstacle = new Obstacle(0, 0, resources.rockRegion, resources.vertexBufferObjectManager);
        createdObstacle.b(false);
        createdObstacle.d(true);
        SceneManager.getInstance().gameScene.b(createdObstacle);
        return createdObstacle;
    }

    @Override
    protected void a(Object pPoolItem)
    {
        initObstacle((Obstacle) pPoolItem);
    }

    protected void initObstacle(Obstacle pObstacle)
    {
        pObstacle.k_();
        pObstacle.b(true);
        pObstacle.d(false);
        // Columns follow GameManager.lane at the moment of reuse: lanes 0, 1 and 2 give x 140, 240
        // and 340.
        int actualX = GameManager.getInstance().lane * 100 + 240 - 100;
        pObstacle.b(actualX, 850);
        pObstacle.setSpeed(GameManager.getInstance().scrollSpeed);
    }

    protected void recycleObstacle(Obstacle pObstacle)
    {
        pObstacle.d(true);
        pObstacle.b(false);
    }

    @Override
    protected void b(Object pPoolItem)
    {
        recycleObstacle((Obstacle) pPoolItem);
    }
}
