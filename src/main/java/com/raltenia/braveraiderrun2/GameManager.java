package com.raltenia.braveraiderrun2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

import org.andengine.c.b_2;

/**
 * Singleton holding the run's counters. mode, state, spawnEvent, random and the three spawners are
 * static, so every user shares one copy of them.
 */
public class GameManager
{
    public static GameMode mode = GameMode.NORMAL_MODE;
    public static GameState state = GameState.GAME_INIT;
    public static SpawnType spawnEvent;
    /**
     * Seeded from the clock, so each launch produces a different sequence of lanes, trees and
     * enemy types.
     */
    public static Random random = new Random(System.currentTimeMillis());
    private static final GameManager INSTANCE = new GameManager();
    public static GameManager getInstance()
    {
        return INSTANCE;
    }
    GameManager()
    {
    }
    private org.andengine.e.a.b context;
    private int distance;      // tick counter; also drives scoring
    private int coinCount;
    private int score;
    private int wave;
    private int bonusTimer;
    private int shieldTimer;
    /**
     * Counted in normal-mode ticks. Bonus fires every 250 ticks and shield every 100, but the
     * shield timer only advances on ticks where the bonus did not fire.
     */
    private final int bonusInterval = 250;
    private final int shieldInterval = 100;
    public float scrollSpeed;
    private final float fallSpeed = 11.0f;
    /**
     * stageTarget = stageBase + wave * stageStep. For example, wave 1 gives 40 and wave 2 gives
     * 60.
     */
    private final int stageBase = 20;
    private final int stageStep = 20;
    private int stageTarget;
    private int stageProgress;
    private int stageRemaining;
    public static CoinSpawner coinSpawner;
    public static EnemySpawner enemySpawner;
    public static ObstaclePool obstacleSpawner;
    private int savedDistance = 0;
    private int savedCoins = 0;
    private int savedScore = 0;
    private int spawnCooldown;
    /* Consecutive-track streak state used by nextSpawn. */
    private int enemyStreak;
    private int enemy1Streak;
    private boolean spawningEnemy;
    private org.andengine.b.b.c waveTimer;
    private final float tickSeconds = 0.1f;
    /* Ticks left until the next coin, as advancePattern gives them. */
    private int coinWait;

	public int gap;
	public int lane;
	private int patternStep;
	public int bonusCoins;
    public SpawnType nextItem;

    public enum GameState
    {
        GAME_INIT,
        GAME_GETREADY,
        GAME_STARTED,
        GAME_PAUSED,
        GAME_OVER,
    }

    public enum GameMode
    {
        NORMAL_MODE,
        BONUS_MODE,
        SHIELD_MODE,
        IDLE_MODE,
    }

    public enum SpawnType
    {
        COIN,
        BONUS,
        SHIELD,
        ENEMY,
        ENEMY1,
        NONE,
    }

    public static void setContext(org.andengine.e.a.b pContext)
    {
        getInstance().context = pContext;
    }

    /**
     * Decides whether an enemy spawns on this call and on which lane.
     *
     * Each decision picks ENEMY or ENEMY1 at random and then counts down
     * 4 or 3 calls respectively before setting spawnEvent. After three
     * spawns of one type in a row the other type is forced.
     *
     * Returns the new spawnEvent: ENEMY, ENEMY1 or NONE.
     */
    public SpawnType nextSpawn(final int startLane)
    {
        // Cleared on every call, so a spawn is reported by exactly one call. consumeEnemySpawn can
        // only see ENEMY1 until the next call.
        spawnEvent = SpawnType.NONE;

        /* Only choose a new enemy type when the previous countdown has run
         * out; otherwise the countdown keeps running and fires the pending
         * spawn. The first spawn of a streak uses startLane as its lane, later
         * ones step one lane left or right, wrapping around. */
        if (!spawningEnemy && spawnCooldown <= 0) {
            spawningEnemy = random.nextBoolean();

            /* After three consecutive spawns of one type force the other type. */
            if (spawningEnemy && enemyStreak >= 3) {
                spawningEnemy = false;
                enemy1Streak = 0;
                enemyStreak = 0;
            } else if (!spawningEnemy && enemy1Streak >= 3) {
                spawningEnemy = true;
                enemy1Streak = 0;
                enemyStreak = 0;
            }

            if (spawningEnemy) {
                if (enemyStreak == 0) {
                    lane = startLane;
                } else {
                    int newLane = lane + (random.nextBoolean() ? 1 : -1);
                    // Lanes are 0..2 and wrap: 2 + 1 becomes 0, and 0 - 1 becomes 2.
                    if (newLane > 2) newLane = 0;
                    if (newLane < 0) newLane = 2;
                    lane = newLane;
                }
            } else {
                if (enemy1Streak == 0) {
                    lane = startLane;
                } else {
                    int newLane = lane + (random.nextBoolean() ? 1 : -1);
                    if (newLane > 2) newLane = 0;
                    if (newLane < 0) newLane = 2;
                    lane = newLane;
                }
            }

            // This call decrements the cooldown as well. ENEMY therefore fires on the 4th call
            // counting this one, and ENEMY1 on the 3rd.
            spawnCooldown = (spawningEnemy ? 4 : 3);
        }

        if (spawningEnemy) {
            spawnCooldown--;
            if (spawnCooldown <= 0) {
                spawnEvent = SpawnType.ENEMY;
                enemyStreak++;
                enemy1Streak = 0;
                // Clearing the flag lets the next call draw a new type. The ENEMY1 path already
                // runs with the flag false.
                spawningEnemy = false;
            }
        } else {
            spawnCooldown--;
            if (spawnCooldown <= 0) {
                spawnEvent = SpawnType.ENEMY1;
                enemyStreak = 0;
                enemy1Streak++;
            }
        }

        return spawnEvent;
    }

    /** Reset everything for a fresh game. */
    public void reset()
    {
        mode = GameMode.NORMAL_MODE;
        state = GameState.GAME_INIT;

        distance = 0;
        coinCount = 0;
        score = 0;
        wave = 1;
        // Same formula as nextWave. Wave 1 gives a target of 40 and 40 remaining.
        stageTarget = stageBase + wave * stageStep;
        stageRemaining = stageTarget;
        stageProgress = 0;
        patternStep = 0;
        bonusTimer = 0;
        shieldTimer = 0;
        bonusCoins = 0;
        spawnEvent = SpawnType.NONE;
        nextItem = SpawnType.COIN;
        // Negative while moving. Ground scales this value by 32, so -11 becomes -352.
        scrollSpeed = -fallSpeed;
        gap = 20;
        lane = 1;
        spawnCooldown = 0;
        enemyStreak = 0;
        enemy1Streak = 0;
        spawningEnemy = false;
    }

    /** Menu: shows the game scene, reset, with the game music in place of the menu's. */
    public void startGame()
    {
        ResourceManager.getInstance().menuMusic.e();
        ResourceManager.getInstance().gameMusic.d();
        SceneManager.getInstance().setSceneType(SceneManager.SceneType.SCENE_GAME);
    }

    public void showStats()
    {
        SceneManager.getInstance().setSceneType(SceneManager.SceneType.SCENE_STAT);
    }

    /** Ends any run and shows the menu with its music. */
    public void backToMenu()
    {
        stopWave();
        updateEntities();
        ResourceManager.getInstance().gameMusic.f();
        ResourceManager.getInstance().menuMusic.d();
        SceneManager.getInstance().setSceneType(SceneManager.SceneType.SCENE_MENU);
    }

    /**
     * Starts the wave loop. Each tick advances the distance, sends a coin each time the distance
     * advancePattern gave has passed, and every gap ticks, while the stage is in progress, an
     * enemy when nextSpawn reports one, else a rock.
     */
    public void startWave()
    {
        waveTimer = new org.andengine.b.b.c(tickSeconds, true) {
            @Override
            public void b()
            {
                tick();
                SceneManager.getInstance().gameScene.distanceText.a(String.format("%06d", getDistance()));
                if (--coinWait <= 0)
                {
                    coinWait = advancePattern();
                    coinSpawner.d();
                }
                if (distance % gap == 0 && isStageInProgress())
                {
                    advanceStage();
                    if (nextSpawn(random.nextInt(3)) == SpawnType.NONE)
                    {
                        obstacleSpawner.d();
                    }
                    else
                    {
                        enemySpawner.d();
                    }
                }
            }
        };
        ResourceManager.getInstance().engine.a(waveTimer);
    }

    public void stopWave()
    {
        ResourceManager.getInstance().engine.b(waveTimer);
    }

    /** Bonus: the wave stops and the field is cleared; what was cleared is sent again. */
    public void startBonus()
    {
        stopWave();
        updateEntities();
    }

    public void initSpawners()
    {
        coinSpawner = new CoinSpawner();
        coinSpawner.a(60);
        enemySpawner = new EnemySpawner();
        enemySpawner.a(30);
        obstacleSpawner = new ObstaclePool();
        obstacleSpawner.a(20);
    }

    public void updateEntities()
    {
        /* Walk the game scene children from last to first and hand pooled
         * coins, enemies and obstacles back to their pools. */
        for (int i = SceneManager.getInstance().gameScene.s() - 1; i >= 0; i--) {
            b_2 entity = SceneManager.getInstance().gameScene.c(i);
            if (entity != null && entity.h()) {
                if (entity.E() == "coin") {
                    coinSpawner.c((Coin) entity);
                } else if (entity.E() == "enemy") {
                    enemySpawner.c((Enemy) entity);
                } else if (entity.E() == "obstacle") {
                    obstacleSpawner.c((Obstacle) entity);
                }
            }
        }
    }

    /** Advance the 32-step pattern, setting the lane for steps 1-24. Returns 1 for those steps, 3 for the rest. */
    public int advancePattern()
    {
        // Cycles 1..32: a step of 32 wraps to 1. Steps 1-24 return 1 and steps 25-32 return 3.
        patternStep = ((patternStep % 32) + 1);
        int distToSpawn;
        if (patternStep <= 24) {
            distToSpawn = 1;
            if      (patternStep <= 6)  lane = 1;   // center
            else if (patternStep <= 12) lane = 2;   // right
            else if (patternStep <= 18) lane = 0;   // left
            else                        lane = 1;   // center
        } else {
            distToSpawn = 3;
        }
        return distToSpawn;
    }

    /** Clear the enemy spawn flag after it is consumed. Returns true if it was ENEMY1. */
    public boolean consumeEnemySpawn()
    {
        if (spawnEvent == SpawnType.ENEMY1) {
            spawnEvent = SpawnType.NONE;
            return true;
        }
        return false;
    }

    /** Advances the distance and, in normal mode, the bonus and shield timers. */
    public void tick()
    {
        // Capped at 999999 so the six-digit "%06d" counters in GameScene never overflow their
        // width.
        distance = Math.min(distance + 1, 999999);

        if (mode == GameMode.NORMAL_MODE) {
            // When the bonus timer wraps to 0, IDLE_MODE stops both timers until something sets
            // mode back to NORMAL_MODE.
            bonusTimer = (bonusTimer + 1) % bonusInterval;
            if (bonusTimer == 0) {
                mode = GameMode.IDLE_MODE;
                // Only the bonus restarts the pattern. The shield branch leaves patternStep where
                // it was.
                patternStep = 0;
                nextItem = SpawnType.BONUS;
                coinSpawner.d();
            } else {
                shieldTimer = (shieldTimer + 1) % shieldInterval;
                if (shieldTimer == 0) {
	                mode = GameMode.IDLE_MODE;
	                nextItem = SpawnType.SHIELD;
	                coinSpawner.d();
                }
            }

        }
    }

    public void addCoin()
    {
        coinCount = Math.min(coinCount + 1, 999999);
    }

    public void nextWave()
    {
        wave     = Math.min(wave + 1, 999999);
        stageTarget  = stageBase + wave * stageStep;
        stageRemaining = stageTarget;
        stageProgress  = 0;
    }

    public int advanceStage()
    {
        stageProgress = Math.min(stageProgress + 1, 999999);
        return stageProgress;
    }

    public int countdownStage()
    {
        // Floored at 0, so extra calls after the stage empties keep returning 0.
        stageRemaining = Math.max(stageRemaining - 1, 0);
        return stageRemaining;
    }

    public int getDistance()
    {
        return distance;
    }

    public int getCoins()
    {
        return coinCount;
    }

    public int getWave()
    {
        return wave;
    }

    public boolean isStageInProgress()
    {
        return stageProgress < stageTarget;
    }

    public void syncStageProgress()
    {
        // Rebuilds progress from the countdown. For example, a target of 60 with 45 remaining
        // gives 15.
        stageProgress = stageTarget - stageRemaining;
    }

    public int computeScore()
    {
        // Two points per coin. For example, distance 500 and 30 coins give 560, capped at 999999.
        score = Math.min(getDistance() + getCoins() * 2, 999999);
        return score;
    }

    public int getSavedDistance() { return savedDistance; }
    public int getSavedCoins() { return savedCoins; }
    public int getSavedScore() { return savedScore; }

    public void loadStats()
    {
        // The file name and keys must match those written in saveStats.
        SharedPreferences saved = context.getSharedPreferences("GameManager", Context.MODE_PRIVATE);
        savedDistance = saved.getInt("distcount", 0);
        savedCoins    = saved.getInt("coincount", 0);
        savedScore    = saved.getInt("score", 0);
    }

    public void updateSavedStats()
    {
        savedDistance = getDistance();
        savedCoins    = getCoins();
        // Takes score from the last computeScore call, not a fresh calculation.
        savedScore    = score;
    }

    public void saveStats()
    {
        SharedPreferences.Editor editor = context.getSharedPreferences("GameManager", Context.MODE_PRIVATE).edit();
        // Clearing first leaves only these three keys in the "GameManager" file. commit writes
        // synchronously.
        editor.clear();
        editor.putInt("distcount", savedDistance);
        editor.putInt("coincount", savedCoins);
        editor.putInt("score", savedScore);
        editor.commit();
    }
}
