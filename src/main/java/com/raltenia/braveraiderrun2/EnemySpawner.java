/*
 * Reuses ObstaclePool's shared setup and adds only how an enemy is created and which frames it
 * runs.
 */
package com.raltenia.braveraiderrun2;

/**
 * Pools the enemies as ObstaclePool pools rocks. Each kind runs its own frames of enemyRegion:
 * ENEMY the first four, ENEMY1 the next four.
 */
public class EnemySpawner extends ObstaclePool
{
    private static final long[] FRAME_DURATIONS = {70, 70, 70, 70};

    @Override
    protected Obstacle allocateObstacle()
    {
        Enemy createdEnemy = new Enemy(0, 0, resources.enemyRegion, resources.vertexBufferObjectManager);
        createdEnemy.b(false);
        createdEnemy.d(true);
        SceneManager.getInstance().gameScene.b(createdEnemy);
        return createdEnemy;
    }

    @Override
    protected void initObstacle(Obstacle pEnemy)
    {
        super.initObstacle(pEnemy);
        // Called once per hand-out. It returns true after an ENEMY1 event, and the loop then runs
        // frames 4 to 7; otherwise it runs frames 0 to 3.
        int firstFrame = GameManager.getInstance().consumeEnemySpawn() ? 4 : 0;
        pEnemy.a(FRAME_DURATIONS, firstFrame, firstFrame + 3, true);
    }
}
