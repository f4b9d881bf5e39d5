/*
 * b() makes a coin and attaches it to the game scene once, a() prepares it on each hand-out, and
 * b(Object) hides it again on return.
 */
package com.raltenia.braveraiderrun2;

/**
 * Pools the coins as ObstaclePool pools rocks. A coin handed out while GameManager.nextItem is
 * BONUS or SHIELD is that item, shown by its own frames of coinRegion, and nextItem goes back to
 * COIN.
 */
public class CoinSpawner extends org.andengine.f.a.f.a
{
    private static final long[] FRAME_DURATIONS = {70, 70, 70, 70};
    protected ResourceManager resources = ResourceManager.getInstance();

    @Override
    protected Object b()
    {
        Coin createdCoin = new Coin(0, 0, resources.coinRegion, resources.vertexBufferObjectManager);
        createdCoin.b(false);
        createdCoin.d(true);
        // The only place a coin is attached, so gameScene must exist before the pool first grows;
        // MainActivity builds it before initSpawners.
        SceneManager.getInstance().gameScene.b(createdCoin);
        return createdCoin;
    }

    @Override
    protected void a(Object pPoolItem)
    {
        Coin coin = (Coin) pPoolItem;
        GameManager game = GameManager.getInstance();
        coin.item = game.nextItem;
        // Cleared right after it is read, so one request yields exactly one item coin.
        game.nextItem = GameManager.SpawnType.COIN;
        coin.k_();
        coin.b(true);
        coin.d(false);
        // Lanes 0, 1 and 2 give 140, 240 and 340.
        coin.b(game.lane * 100 + 140, 850);
        coin.body.b(32 * game.scrollSpeed);
        // Four frames per item kind: an item of ordinal 2 would loop frames 8 to 11.
        int firstFrame = coin.item.ordinal() * 4;
        coin.a(FRAME_DURATIONS, firstFrame, firstFrame + 3, true);
    }

    @Override
    protected void b(Object pPoolItem)
    {
        Coin coin = (Coin) pPoolItem;
        coin.d(true);
        coin.b(false);
    }
}
