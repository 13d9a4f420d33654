/*
 * Runs a three-by-three fruit slot machine on AndEngine, with a coin balance, a cycling bet and
 * two ad networks. The engine calls onCreateEngineOptions, onCreateResources, onCreateScene and
 * onPopulateScene in that order, so the textures, font and sounds stored in fields are ready
 * before setGameObjects builds sprites from them. A black scene shows first, and a two-second
 * timer then swaps in the game scene. Pressing spin deducts the bet and moves nine sprites through
 * two move phases each. When the last sprite lands, checkFruits compares five lines and credits
 * winnings through calculateScore; balance, bet and last win are fields shared by both button
 * handlers.
 */
package androidstudio.pl.victoriaslots;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import java.io.IOException;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseCircularIn;
import org.andengine.util.modifier.ease.EaseCircularOut;

public class VictoriaSlots extends BaseGameActivity 
{
	/**
	 * Caps the update loop at 60 frames per second; the reel animations are timed in seconds, so
	 * their durations do not depend on this cap.
	 */
	@Override
	public Engine onCreateEngine(EngineOptions pEngineOptions) {
	    return new LimitedFPSEngine(pEngineOptions, 60);
	}
	
	/**
	 * Fixed seed for the Random in setGameObjects, so the five payline colours come out identical
	 * on every launch; changing the value changes all five colours together.
	 */
	private static final long RANDOM_SEED = 1234567890;
	private String TAG = "VictoriaSlots";

	/**
	 * Player balance, starting at 1000 and shown as the first six-digit row of score_text. Only a
	 * spin that actually starts lowers it, and only calculateScore raises it.
	 */
	protected int score = 1000;
	/**
	 * Stake per spin, cycled through 10, 20, 50 and 100 by the bet button. calculateScore reads it
	 * when the reels stop, not when the spin starts, so a bet changed mid-spin sets that spin's
	 * payout.
	 */
	private int bet_value = 10; 
	/**
	 * Amount paid by the most recent winning line. A losing spin never resets it, so the second
	 * row of score_text keeps the previous win until another line pays.
	 */
	private int lastWin = 0;
	
	/**
	 * Always 800 units wide; its height comes from the display ratio in onCreateEngineOptions.
	 */
	private Camera camera;
	/**
	 * Holds every sprite, text, line and button; built in onPopulateScene and shown only once the
	 * two-second timer fires.
	 */
	private Scene gameScene;
	
	/**
	 * These three are set in onCreateResources and reused by createTexture and every entity
	 * constructor, so that method must run before either of them.
	 */
	private VertexBufferObjectManager vbom;
	private TextureManager textureManager;
	private AssetManager assetManager; 

	/**
	 * Two rows: balance over last win, each zero-padded to six digits with "%06d".
	 */
	private Text score_text;
	/**
	 * Bet amount as three digits, from "010" to "100".
	 */
	private Text bet_text;
	/**
	 * Yellow 60-pixel font shared by both texts; its glyphs are rendered into a 256 by 256 atlas.
	 */
	private IFont score_font;

	// Interstitial Ad
	private InterstitialAd interstitial;
	
	// Vibrator
	private Vibrator vibrator;
	
	// Sounds
	private Sound spin_sound;
	/**
	 * Played once per winning line, so a spin that pays two lines plays it twice.
	 */
	private Sound win;
	
	// Camera
	private int cameraHeight;
	
	// TexturePack (spritesheet) 
	private TexturePack texturePack;
	/**
	 * Regions parsed from owoce.xml; only region 0 is used here.
	 */
	private TexturePackTextureRegionLibrary texturePackLibrary;
	/**
	 * Region 0 cut into 2 columns by 3 rows, giving six tiles with indices 0 to 5. These are the
	 * values MathUtils.random(0,5) picks and calculateScore's six cases pay on.
	 */
	private ITiledTextureRegion fruit_texture_sheet;
	
	/**
	 * Each of these three comes from createTexture, so each sits alone in an atlas sized to its
	 * image.
	 */
	private ITextureRegion spin_texture;
	private ITextureRegion bet_texture;
	private ITextureRegion bg_texture;
	
	/**
	 * Fixes the width at 800 and derives the height from the display, so the camera's aspect ratio
	 * equals the screen's and RatioResolutionPolicy has no bars to add.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() 
	{
		 DisplayMetrics displaymetrics = new DisplayMetrics();
		 this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		 
		 float DEVICE_WIDTH = displaymetrics.widthPixels;
		 float DEVICE_HEIGHT = displaymetrics.heightPixels;
		 float device_ratio = DEVICE_WIDTH / DEVICE_HEIGHT;
		  
		 // Example: a 1920 by 1080 display gives a ratio of 1.777..., so cameraHeight is 800 /
		 // 1.777... = 450; a 1280 by 800 display gives 1.6 and a height of 500. The cast drops any
		 // fraction. Half of this value is the middle row of the reel grid.
		 cameraHeight = (int) (800 / device_ratio);
		 
		 camera = new Camera (0,0, 800, cameraHeight);
		 // The first argument requests full screen; the orientation is locked to landscape.
		 EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(800, cameraHeight), camera);
		 
	     engineOptions.getTouchOptions().setNeedsMultiTouch(true);
	     // onCreateResources loads both sounds through getSoundManager, which relies on sound
	     // being enabled here.
	     engineOptions.getAudioOptions().setNeedsSound(true);
	     engineOptions.getRenderOptions().setDithering(true);
	     engineOptions.getAudioOptions().setNeedsMusic(true);

	     return engineOptions;

	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException 
	{
		// Used by both the spin press and every winning line in calculateScore.
		vibrator = (Vibrator)this.getSystemService(Context.VIBRATOR_SERVICE);
		
		 // Must be set before createTexture runs, because that method prefixes every file name
		 // with this path; "spin.png" becomes "gfx/spin.png".
		 BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		 textureManager = this.getTextureManager();
		 assetManager = this.getAssets(); 
		 vbom = this.getVertexBufferObjectManager();
		 
		 try 
		 {
			 // Font
			 ITexture scoreFontTexture = new BitmapTextureAtlas(this.textureManager, 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		     // Yellow, 60 pixels high, antialiased; load() uploads the atlas so the texts in
		     // onPopulateScene can draw with it.
		     score_font = FontFactory.createFromAsset(this.getFontManager(), scoreFontTexture, assetManager, "fonts/font.ttf",  60 , true,Color.YELLOW);
		     score_font.load();
			 	 
			 // Load  textures from TexturePack XML 
			 this.texturePack = new TexturePackLoader(this.textureManager, "gfx/").loadFromAsset(this.assetManager,"owoce.xml");
			 // Uploads the sprite sheet so the tiled region taken from it is drawable.
			 this.texturePack.loadTexture();
			 
			 // TexturePack
			 this.texturePackLibrary = this.texturePack.getTexturePackTextureRegionLibrary();
			 
			 // Spritesheet
			 this.fruit_texture_sheet = this.texturePackLibrary.get(0, 2, 3);
			 
			 // All three images use premultiplied-alpha bilinear filtering, the same option as the
			 // font atlas.
			 spin_texture = createTexture("spin.png",TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			 bet_texture = createTexture("bet.png",TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			 bg_texture = createTexture("bg.png",TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			 
			 // Load Sound
		     this.spin_sound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(),"mfx/sound.mp3");
		     this.win = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(),"mfx/win.mp3");
		     
		 } 
		 catch (TexturePackParseException e) 
		 {
			 // Only a parse error of owoce.xml is caught here. The later texture and sound loads
			 // sit after it in the same try block, so such an error leaves those fields null,
			 // while an IOException from any asset propagates out through the throws clause.
			 Log.e(TAG, "TexturePackLoader error...");
		 }
		 // Tells the engine to go on to onCreateScene; this runs both after a full load and after
		 // a caught parse error.
		 pOnCreateResourcesCallback.onCreateResourcesFinished();

	}
	
	/**
	 * Loads one whole image into an atlas of exactly its own pixel size and returns a region
	 * covering all of it. The path is the factory's asset base path plus fileName, so
	 * setAssetBasePath must already have run.
	 */
	private ITextureRegion createTexture(String fileName,TextureOptions options) 
	{	
		// Determine the source of the texture
		AssetBitmapTextureAtlasSource assetBitmapTextureAtlasSource = AssetBitmapTextureAtlasSource.create(this.assetManager, BitmapTextureAtlasTextureRegionFactory.getAssetBasePath()+fileName);
		// Create texture atlas
		BitmapTextureAtlas bitmapTextureAtlas = new BitmapTextureAtlas(this.textureManager,assetBitmapTextureAtlasSource.getTextureWidth(), assetBitmapTextureAtlasSource.getTextureHeight(), options);
		// Define texture region 
		TextureRegion textureRegion = new TextureRegion(bitmapTextureAtlas, 0, 0, assetBitmapTextureAtlasSource.getTextureWidth(), assetBitmapTextureAtlasSource.getTextureHeight(), false);
		
		// Placing the source at 0,0 matches the region built above at 0,0; load() then uploads the
		// atlas so sprites can use the region.
		bitmapTextureAtlas.addTextureAtlasSource(assetBitmapTextureAtlasSource, 0, 0);
		bitmapTextureAtlas.load();
		
		return textureRegion;
	}
	
	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)throws IOException 
	{
		 // Plain black scene handed to the engine first. onPopulateScene receives it but builds
		 // gameScene separately and switches to it after two seconds.
		 final Scene splashScene = new Scene();
		 splashScene.setBackground(new Background(0, 0, 0));
		 
		 pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}
	
	/**
	 * Posts the check to the UI thread. The ad appears only if loading has finished; otherwise the
	 * call does nothing.
	 */
	public void displayInterstitial() 
    {
        this.runOnUiThread(new Runnable() 
        {
            @Override
            public void run()
            {
            if (interstitial.isLoaded()) 
            {
                interstitial.show();
            }
            }
        });
    }
	
	/**
	 * Creates the interstitial before super.onSetContentView, so it exists before any back press
	 * reaches displayInterstitial. AdBuddiz is keyed and told to cache ads here, ahead of the
	 * showAd call in the bet button.
	 */
	@Override
    protected void onSetContentView() 
	{
    	Log.w("", "onSetContentView");
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
     
        final AdRequest adRequest = new AdRequest.Builder().build();
        
        AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
        AdBuddiz.cacheAds(this);
        
        this.runOnUiThread(new Runnable() 
        {
        	@Override
        	public void run() {
        	// The load request is posted to the UI thread; the ad becomes showable only once this
        	// load completes.
        	interstitial.loadAd(adRequest);
        	}
        });
        
    super.onSetContentView();
    }

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException 
	{
		gameScene = new Scene();
		
		// The background sprite is centred at (400, 225), the middle of an 800 by 450 camera. Its
		// y does not follow cameraHeight.
		gameScene.setBackground(new SpriteBackground(new Sprite(400, 225, bg_texture , vbom)));
		
		// The initial strings match the formats used later, "%06d \n%06d" for 1000 and 0 and
		// "%03d" for 10. A Text takes its character capacity from the length of this initial
		// string.
		score_text = new Text(650, 350,score_font, "001000 \n000000", new TextOptions(HorizontalAlign.CENTER), vbom);
		bet_text = new Text(600, 180,score_font, "010", new TextOptions(HorizontalAlign.CENTER), vbom);
		
		gameScene.attachChild(score_text);
		gameScene.attachChild(bet_text);
		
		// Runs after both texts are attached, because the button handlers built here write to
		// score_text and bet_text.
		setGameObjects();
		
		// A two-second, non-repeating timer (false) registered on the engine. When it fires it
		// replaces the black splash scene with gameScene.
		this.mEngine.registerUpdateHandler(new TimerHandler(2,false,new ITimerCallback() 
    	{
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) 
            {
            	mEngine.setScene(gameScene);
            }}));
		
		// Signals the engine that population is done; gameScene is not visible yet, since it waits
		// on the timer above.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	
	/**
	 * Builds a three-by-three grid: fruit1 to fruit3 sit at x 100, fruit4 to fruit6 at 250, and
	 * fruit7 to fruit9 at 400. The rows lie at cameraHeight/2 minus 150, cameraHeight/2 and plus
	 * 150. Each sprite starts on a random tile from 0 to 5 inclusive. The method also adds five
	 * paylines and the spin and bet buttons.
	 */
	private void setGameObjects() 
	{
			TiledSprite fruit1 = new TiledSprite(100,(cameraHeight / 2) - 150, fruit_texture_sheet, vbom);
			fruit1.setCurrentTileIndex(MathUtils.random(0,5));
			gameScene.attachChild(fruit1); 
			
			TiledSprite fruit2 = new TiledSprite(100,(cameraHeight / 2), fruit_texture_sheet, vbom);
			fruit2.setCurrentTileIndex(MathUtils.random(0,5));
			gameScene.attachChild(fruit2); 
			
			TiledSprite fruit3 = new TiledSprite(100,(cameraHeight / 2) + 150, fruit_texture_sheet, vbom);
			fruit3.setCurrentTileIndex(MathUtils.random(0,5));
			gameScene.attachChild(fruit3); 
			 
			TiledSprite fruit4 = new TiledSprite(250,(cameraHeight / 2) - 150, fruit_texture_sheet, vbom);
			fruit4.setCurrentTileIndex(MathUtils.random(0,5));
			gameScene.attachChild(fruit4); 
			
			TiledSprite fruit5 = new TiledSprite(250,(cameraHeight / 2), fruit_texture_sheet, vbom);
			fruit5.setCurrentTileIndex(MathUtils.random(0,5));
			gameScene.attachChild(fruit5); 
			
			TiledSprite fruit6 = new TiledSprite(250,(cameraHeight / 2) + 150, fruit_texture_sheet, vbom);
			fruit6.setCurrentTileIndex(MathUtils.random(0,5));
			gameScene.attachChild(fruit6); 
			
			TiledSprite fruit7 = new TiledSprite(400,(cameraHeight / 2) - 150, fruit_texture_sheet, vbom);
			fruit7.setCurrentTileIndex(MathUtils.random(0,5));
			gameScene.attachChild(fruit7);
			
			TiledSprite fruit8 = new TiledSprite(400,(cameraHeight / 2), fruit_texture_sheet, vbom);
			fruit8.setCurrentTileIndex(MathUtils.random(0,5));
			gameScene.attachChild(fruit8);
			
			TiledSprite fruit9 = new TiledSprite(400,(cameraHeight / 2) + 150, fruit_texture_sheet, vbom);
			fruit9.setCurrentTileIndex(MathUtils.random(0,5));
			gameScene.attachChild(fruit9);
			
			// Seeded with RANDOM_SEED and used only for line colours; the tiles draw from
			// MathUtils.random instead.
			Random random = new Random(RANDOM_SEED);
			
			// Each 10-pixel line runs between the starting centres of two sprites. line1 to line3
			// follow the three rows, and line4 and line5 are the two diagonals.
			final Line line1 = new Line(fruit1.getX(), fruit1.getY(), fruit7.getX(), fruit7.getY(), 10.0f , vbom);
			final Line line2 = new Line(fruit2.getX(), fruit2.getY(), fruit8.getX(), fruit8.getY(), 10.0f , vbom);
			final Line line3 = new Line(fruit3.getX(), fruit3.getY(), fruit9.getX(), fruit9.getY(), 10.0f , vbom);
			final Line line4 = new Line(fruit1.getX(), fruit1.getY(), fruit9.getX(), fruit9.getY(), 10.0f , vbom);
			final Line line5 = new Line(fruit3.getX(), fruit3.getY(), fruit7.getX(), fruit7.getY(), 10.0f , vbom);
			
			// Three random floats in [0, 1) give each line its red, green and blue.
			line1.setColor(random.nextFloat(), random.nextFloat(), random.nextFloat()); 
			line2.setColor(random.nextFloat(), random.nextFloat(), random.nextFloat());
			line3.setColor(random.nextFloat(), random.nextFloat(), random.nextFloat());
			line4.setColor(random.nextFloat(), random.nextFloat(), random.nextFloat());
			line5.setColor(random.nextFloat(), random.nextFloat(), random.nextFloat());
			
			gameScene.attachChild(line1);
			gameScene.attachChild(line2);
			gameScene.attachChild(line3);
			gameScene.attachChild(line4);
			gameScene.attachChild(line5);
			
			// On ACTION_DOWN the button shrinks. On ACTION_UP it vibrates, restores its scale and
			// hides the lines, then starts a spin if the guard allows. It returns true for every
			// action, so it consumes the event.
			ButtonSprite btn_spin = new ButtonSprite(670,40,spin_texture, spin_texture, vbom) 
			{
				@Override
				public boolean onAreaTouched(TouchEvent pAreaTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
				{
					switch (pAreaTouchEvent.getAction()) 
					{
	                    case TouchEvent.ACTION_DOWN:
	                    	this.setScale(0.7f);
	                    	break;
	                    case  TouchEvent.ACTION_UP:
	                    	vibrator.vibrate(50);
	                    	this.setScale(1.0f);
	                    	
	                    	// Every release hides the lines, even one the guard below rejects;
	                    	// only checkFruits shows them again.
	                    	line1.setVisible(false);
	                    	line2.setVisible(false);
	                    	line3.setVisible(false);
	                    	line4.setVisible(false);
	                    	line5.setVisible(false);
	                    	
	                    // A new spin starts only when none of fruit7 to fruit9 reports exactly one
	                    // entity modifier. Their 0.3 s phases are the longest, so this blocks a
	                    // second press while the last column is still moving. A balance below the
	                    // bet starts no spin. The bet is deducted only when a spin actually starts.
	                    if(score >= bet_value && fruit9.getEntityModifierCount() != 1 && fruit8.getEntityModifierCount() != 1 && fruit7.getEntityModifierCount() != 1) 
	                    {		  
	                    	// Shows the balance after the deduction, with lastWin still holding
	                    	// the previous spin's win.
	                    	score_text.setText(String.format("%06d \n%06d",(score-bet_value),lastWin));
	                    	score = score - bet_value;

	                    	spin_sound.play();

	                    	// Phase one moves the sprite 450 units down in y over 0.2 s, easing
	                    	// in. With cameraHeight 450, fruit1 starts at 75 and reaches -375.
	                    	// When the phase finishes, the listener picks a new tile and starts
	                    	// phase two.
	                    	MoveModifier moveModifierfruit1 = new MoveModifier(0.2f, fruit1.getX(), fruit1.getY(),fruit1.getX(), fruit1.getY() - 450, new IEntityModifierListener() 
	                    	{
	                             @Override
	                             public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
	                             {
	                             }

	                             @Override
	                             public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
	                             {
	                            	 fruit1.setCurrentTileIndex(MathUtils.random(0,5));
	                            	 // Phase two starts at (getY() - 450) * -2, where getY() is
	                            	 // now -375, so at 1650 on the far side, and eases to
	                            	 // cameraHeight/2 + 150 = 375. fruit1 therefore lands in the
	                            	 // row fruit3 started in, and it targets that row on every
	                            	 // later spin.
	                            	 fruit1.registerEntityModifier(new MoveModifier(0.2f, fruit1.getX(), ((fruit1.getY() - 450) * -2),fruit1.getX(), (cameraHeight / 2) + 150 , EaseCircularOut.getInstance()));
	                             }
	                    }, EaseCircularIn.getInstance());
	                    fruit1.registerEntityModifier(moveModifierfruit1);
	                    	
	                    // With cameraHeight 450, fruit2 goes from 225 to -225. Phase two then
	                    // starts at (-225 - 450) * -2 = 1350 and returns to 225, so the middle row
	                    // keeps the same y.
	                    MoveModifier moveModifierfruit2 = new MoveModifier(0.2f, fruit2.getX(), fruit2.getY(),fruit2.getX(), fruit2.getY() - 450, new IEntityModifierListener() 
	                    	{
	                             @Override
	                             public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
	                             {
	                             }

	                             @Override
	                             public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
	                             {
	                            	 fruit2.setCurrentTileIndex(MathUtils.random(0,5));
	                            	 fruit2.registerEntityModifier(new MoveModifier(0.2f, fruit2.getX(), ((fruit2.getY() - 450) * -2), fruit2.getX(), cameraHeight / 2 , EaseCircularOut.getInstance()));
	                             }
	                    }, EaseCircularIn.getInstance());
	                    fruit2.registerEntityModifier(moveModifierfruit2);
	                    	
	                    MoveModifier moveModifierfruit3 = new MoveModifier(0.2f, fruit3.getX(), fruit3.getY(),fruit3.getX(), fruit3.getY() - 450, new IEntityModifierListener() 
	                    	{
	                             @Override
	                             public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
	                             {
	                             }

	                             @Override
	                             public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
	                             {
	                            	 fruit3.setCurrentTileIndex(MathUtils.random(0,5));
	                            	 // fruit3 lands at cameraHeight/2 - 150, the row fruit1
	                            	 // started in. After the first spin fruit1 and fruit3 have
	                            	 // swapped rows, and checkFruits' line choice relies on this
	                            	 // layout.
	                            	 fruit3.registerEntityModifier(new MoveModifier(0.2f, fruit3.getX(), ((fruit3.getY() - 450) * -2), fruit3.getX(), (cameraHeight / 2) - 150 , EaseCircularOut.getInstance()));
	                             }
	                    }, EaseCircularIn.getInstance());
	                    fruit3.registerEntityModifier(moveModifierfruit3);
	                    
	                    // The second column uses 0.25 s per phase and the third 0.3 s. The columns
	                    // therefore stop 0.4, 0.5 and 0.6 s after the press, left to right.
	                    MoveModifier moveModifierfruit4 = new MoveModifier(0.25f, fruit4.getX(), fruit4.getY(),fruit4.getX(), fruit4.getY() - 450, new IEntityModifierListener() 
	                    	{
	                             @Override
	                             public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
	                             {
	                            	 
	                             }

	                             @Override
	                             public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
	                             {
	                            	 fruit4.setCurrentTileIndex(MathUtils.random(0,5));
	                            	 // Same swap as the first column: fruit4 lands at the
	                            	 // upper-offset row and fruit6 at the lower.
	                            	 fruit4.registerEntityModifier(new MoveModifier(0.25f, fruit4.getX(), ((fruit4.getY() - 450) * -2), fruit4.getX(), (cameraHeight / 2) + 150 , EaseCircularOut.getInstance()));
	                             }
	                    }, EaseCircularIn.getInstance());
	                    fruit4.registerEntityModifier(moveModifierfruit4);
	                    
	                    MoveModifier moveModifierfruit5 = new MoveModifier(0.25f, fruit5.getX(), fruit5.getY(),fruit5.getX(), fruit5.getY() - 450, new IEntityModifierListener() 
	                    	{
	                             @Override
	                             public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
	                             {
	                             }

	                             @Override
	                             public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
	                             {
	                            	 fruit5.setCurrentTileIndex(MathUtils.random(0,5));
	                            	 fruit5.registerEntityModifier(new MoveModifier(0.25f, fruit5.getX(), ((fruit5.getY() - 450) * -2), fruit5.getX(), cameraHeight / 2, EaseCircularOut.getInstance()));
	                             }
	                    }, EaseCircularIn.getInstance());
	                    fruit5.registerEntityModifier(moveModifierfruit5);
	                    
	                    MoveModifier moveModifierfruit6 = new MoveModifier(0.25f, fruit6.getX(), fruit6.getY(),fruit6.getX(), fruit6.getY() - 450, new IEntityModifierListener() 
	                    	{
	                             @Override
	                             public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
	                             {
	                            
	                             }

	                             @Override
	                             public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
	                             {
	                            	 fruit6.setCurrentTileIndex(MathUtils.random(0,5));
	                            	 fruit6.registerEntityModifier(new MoveModifier(0.25f, fruit6.getX(), ((fruit6.getY() - 450) * -2), fruit6.getX(), (cameraHeight / 2) - 150 , EaseCircularOut.getInstance()));
	                             }
	                    }, EaseCircularIn.getInstance());
	                    fruit6.registerEntityModifier(moveModifierfruit6);
	                    
	                    // The third column's phases are the longest, which is why the guard above
	                    // checks only fruit7 to fruit9.
	                    MoveModifier moveModifierfruit7 = new MoveModifier(0.3f, fruit7.getX(), fruit7.getY(),fruit7.getX(), fruit7.getY() - 450, new IEntityModifierListener() 
	                    	{
	                             @Override
	                             public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
	                             {
	                            
	                             }

	                             @Override
	                             public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
	                             {
	                            	 fruit7.setCurrentTileIndex(MathUtils.random(0,5));
	                            	 fruit7.registerEntityModifier(new MoveModifier(0.3f, fruit7.getX(), ((fruit7.getY() - 450) * -2), fruit7.getX(), (cameraHeight / 2) + 150 , EaseCircularOut.getInstance()));
	                             }
	                    }, EaseCircularIn.getInstance());
	                    fruit7.registerEntityModifier(moveModifierfruit7);
	                    
	                    MoveModifier moveModifierfruit8 = new MoveModifier(0.3f, fruit8.getX(), fruit8.getY(),fruit8.getX(), fruit8.getY() - 450, new IEntityModifierListener() 
	                    	{
	                             @Override
	                             public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
	                             {
	                            
	                             }

	                             @Override
	                             public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
	                             {
	                            	 fruit8.setCurrentTileIndex(MathUtils.random(0,5));
	                            	 fruit8.registerEntityModifier(new MoveModifier(0.3f, fruit8.getX(), ((fruit8.getY() - 450) * -2), fruit8.getX(), cameraHeight / 2, EaseCircularOut.getInstance()));
	                             }
	                    }, EaseCircularIn.getInstance());
	                    fruit8.registerEntityModifier(moveModifierfruit8);
	                    
	                    MoveModifier moveModifierfruit9 = new MoveModifier(0.3f, fruit9.getX(), fruit9.getY(),fruit9.getX(), fruit9.getY() - 450, new IEntityModifierListener() 
	                    	{
	                             @Override
	                             public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
	                             {
	                            
	                             }

	                             @Override
	                             public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
	                             {
	                            	 fruit9.setCurrentTileIndex(MathUtils.random(0,5));
	                            	 // Only fruit9's phase two has a listener. fruit9 shares the
	                            	 // 0.6 s total with fruit7 and fruit8, and every tile is
	                            	 // already chosen when the first phases end, at most 0.3 s in,
	                            	 // so all nine tiles are final when checkFruits runs.
	                            	 fruit9.registerEntityModifier(new MoveModifier(0.3f, fruit9.getX(), ((fruit9.getY() - 450) * -2), fruit9.getX(), (cameraHeight / 2) - 150,new IEntityModifierListener() 
	                            	 {
	             				    	 @Override
	             						public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
	             						{	     								
	             						}
	             				    	 @Override
	             						public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
	             						{
	             				    		// Scores the spin once per press; this is the only
	             				    		// call path into checkFruits.
	             				    		checkFruits();						    		
	             						}
	     					  		 } 
	                            	 , EaseCircularOut.getInstance()));	
	                            	
	                             }
	                    }, EaseCircularIn.getInstance());
	                    fruit9.registerEntityModifier(moveModifierfruit9);

	                  }
	                    break;
	               }   
				return true;
			}
			
			// After any spin the sprites sit in swapped rows: fruit1, fruit4 and fruit7 at
			// cameraHeight/2 + 150, the middle three at cameraHeight/2, and fruit3, fruit6 and
			// fruit9 at cameraHeight/2 - 150. All five lines are checked independently, so one
			// spin can pay several times, with one calculateScore call per line.
			private void checkFruits() 
			{		
				int fruit1tile = fruit1.getCurrentTileIndex();
	    		int fruit2tile = fruit2.getCurrentTileIndex();
	    		int fruit3tile = fruit3.getCurrentTileIndex();
	    		
	    		int fruit4tile = fruit4.getCurrentTileIndex();
	    		int fruit5tile = fruit5.getCurrentTileIndex();
	    		int fruit6tile = fruit6.getCurrentTileIndex();
	    		
	    		int fruit7tile = fruit7.getCurrentTileIndex();
	    		int fruit8tile = fruit8.getCurrentTileIndex();
	    		int fruit9tile = fruit9.getCurrentTileIndex();
	    		
	    		// fruit1, fruit4 and fruit7 now lie where line3 was drawn, through the starting
	    		// positions of fruit3 and fruit9, so this match lights line3.
	    		if(fruit1tile == fruit4tile && fruit4tile == fruit7tile) 
	    		{			
	    			calculateScore(fruit1tile);
	    			line3.setVisible(true);
	    			// A 0.5 s full turn marks each winning sprite. A sprite on two paying lines
	    			// receives two overlapping rotations.
	    			fruit1.registerEntityModifier(new RotationModifier(0.5f, 0, 360));
	    			fruit4.registerEntityModifier(new RotationModifier(0.5f, 0, 360));
	    			fruit7.registerEntityModifier(new RotationModifier(0.5f, 0, 360));	    			
	    		}
	    		
	    		// The middle row does not move between rows, so it keeps line2.
	    		if(fruit2tile == fruit5tile && fruit5tile == fruit8tile) 
	    		{	    			
	    			calculateScore(fruit2tile);
	    			line2.setVisible(true);
	    			fruit2.registerEntityModifier(new RotationModifier(0.5f, 0, 360));
	    			fruit5.registerEntityModifier(new RotationModifier(0.5f, 0, 360));
	    			fruit8.registerEntityModifier(new RotationModifier(0.5f, 0, 360));
	    		}
	    		
	    		// fruit3, fruit6 and fruit9 now sit on line1's row.
	    		if(fruit3tile == fruit6tile && fruit6tile == fruit9tile) 
	    		{	    			
	    			calculateScore(fruit3tile);
	    			line1.setVisible(true);	    
	    			fruit3.registerEntityModifier(new RotationModifier(0.5f, 0, 360));
	    			fruit6.registerEntityModifier(new RotationModifier(0.5f, 0, 360));
	    			fruit9.registerEntityModifier(new RotationModifier(0.5f, 0, 360));
	    		}
	    		
	    		// Diagonal
	    		if(fruit1tile == fruit5tile && fruit5tile == fruit9tile) 
	    		{		    			
	    			// fruit1 now sits at (100, cameraHeight/2 + 150) and fruit9 at (400,
	    			// cameraHeight/2 - 150). That is line5's path, drawn from fruit3's start to
	    			// fruit7's start.
	    			calculateScore(fruit1tile);
	    			line5.setVisible(true);	    
	    			fruit1.registerEntityModifier(new RotationModifier(0.5f, 0, 360));
	    			fruit5.registerEntityModifier(new RotationModifier(0.5f, 0, 360));
	    			fruit9.registerEntityModifier(new RotationModifier(0.5f, 0, 360));
	    		}
	    		
	    		if(fruit3tile == fruit5tile && fruit5tile == fruit7tile) 
	    		{		    			
	    			calculateScore(fruit3tile);
	    			// fruit3 now sits at (100, cameraHeight/2 - 150) and fruit7 at (400,
	    			// cameraHeight/2 + 150), which is line4's path from fruit1's start to fruit9's
	    			// start.
	    			line4.setVisible(true);	    
	    			fruit3.registerEntityModifier(new RotationModifier(0.5f, 0, 360));
	    			fruit5.registerEntityModifier(new RotationModifier(0.5f, 0, 360));
	    			fruit7.registerEntityModifier(new RotationModifier(0.5f, 0, 360));
	    		}
	    		
	    		// Rewrites the text once after all five checks; on a losing spin it writes the
	    		// same values again.
	    		score_text.setText(String.format("%06d \n%06d",score,lastWin)); 
				
			}

			// Pays bet_value times 40, 5, 5, 10, 15 or 3 for tiles 0 to 5. At a bet of 20, tile 0
			// adds 800 and sets lastWin to 800. With two paying lines, both amounts are added to
			// score, but lastWin keeps only the last line's amount. For example, rows on tiles 3
			// and 5 at bet 10 add 130 while lastWin shows 30.
			private void calculateScore(int fruitTile) 
			{
				// 400 ms vibration and a win sound for each paying line, before the amount is
				// credited.
				vibrator.vibrate(400);
				win.play();
				
				switch(fruitTile)
				{
					case 0: score = score + (bet_value * 40);lastWin = bet_value * 40;break;
					case 1: score = score + (bet_value * 5);lastWin = bet_value * 5;break;
					case 2: score = score + (bet_value * 5);lastWin = bet_value * 5;break;
					case 3: score = score + (bet_value * 10);lastWin = bet_value * 10;break;
					case 4: score = score + (bet_value * 15);lastWin = bet_value * 15;break;
					case 5: score = score + (bet_value * 3);lastWin = bet_value * 3;break;
				}
			}
		};
		
		// Bet
		ButtonSprite btn_bet = new ButtonSprite(730,180,bet_texture, bet_texture, vbom) 
		{
		// Acts on ACTION_DOWN, so each touch advances the bet exactly once; ACTION_UP only
		// restores the scale.
		@Override
		public boolean onAreaTouched(TouchEvent pAreaTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
		{
			switch (pAreaTouchEvent.getAction())
			{
			case TouchEvent.ACTION_DOWN:
				this.setScale(0.7f);
	            // Cycles 10, 20, 50, 100 and back to 10. Any other value matches no branch and
	            // stays unchanged.
	            if(bet_value == 10) {
	            	bet_value = 20; 
	            }
	            else if(bet_value == 20) {
	            	bet_value = 50;
	            }
	            else if(bet_value == 50) {
	            	bet_value = 100;
	            }
	            else if (bet_value == 100) {
	            	bet_value = 10;
	            }
	            
	            // "%03d" gives "010", "020", "050" or "100", the same length as the initial "010".
	            bet_text.setText(String.format("%03d",bet_value));
	            
	            // Every bet press requests an AdBuddiz ad. The call is posted to the UI thread
	            // because AndEngine delivers touch events on its update thread.
	            runOnUiThread(new Runnable() 
	            {
            	  @Override 
            	  public void run() 
            	  {
                	  AdBuddiz.showAd(VictoriaSlots.this);
                   }
                });
	            
                break;
                
	            case TouchEvent.ACTION_UP:
	            	this.setScale(1.0f);
	            	
	            	break;
			}
			return true;
		} 
	};
		
		// Registering a touch area routes touches to onAreaTouched, and attaching it draws the
		// button; each button needs both.
		gameScene.registerTouchArea(btn_bet);
		
		gameScene.attachChild(btn_bet);
		// With binding on ACTION_DOWN and on move, a button that got the down keeps receiving the
		// move and up events even after the finger slides off it. Its ACTION_UP branch therefore
		// still runs and resets the scale to 1.0.
		gameScene.setTouchAreaBindingOnActionDownEnabled(true);
		gameScene.setTouchAreaBindingOnActionMoveEnabled(true);
		gameScene.registerTouchArea(btn_spin);
		gameScene.attachChild(btn_spin);		
	}

	/**
	 * Back presses arrive on the UI thread, so runOnUiThread in displayInterstitial runs its
	 * runnable at once, before super.onBackPressed handles the key.
	 */
	@Override
	public void onBackPressed() 
	{
		displayInterstitial();
	    super.onBackPressed();
	}
}
