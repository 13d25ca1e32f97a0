// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.toasts.ToastGui;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.resources.IResourceManager;
import net.minecraft.resources.ResourcePackList;

/** The game client, for both eras: the 1.16 names and the 1.17+ names. */
public class Minecraft
{
	private static final Minecraft INSTANCE = new Minecraft();

	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	public final TextureManager field_71446_o = new TextureManager();
	public final FontRenderer field_71466_p = new FontRenderer();
	public final IngameGui field_71456_v = new IngameGui();
	public final GameSettings field_71474_y = new GameSettings();
	public final MouseHelper field_195559_v = new MouseHelper();
	public PlayerController field_71442_b = new PlayerController(this);
	public final ParticleManager field_71452_i = new ParticleManager();
	public Screen field_71462_r;
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final BlockRendererDispatcher blockRenderDispatcher = new BlockRendererDispatcher();
	private final ToastGui toastGui = new ToastGui(this);
	private final MainWindow mainWindow = new MainWindow();
	private final ResourcePackList resourcePackRepository = new ResourcePackList();
	private IResourceManager resourceManager = new net.minecraft.resources.SimpleReloadableResourceManager(net.minecraft.resources.ResourcePackType.CLIENT_RESOURCES);
	/**
	 * Never set here, so both pause getters always report false, while the game updates this each
	 * tick when a pausing screen is open in single player.
	 */
	private boolean isGamePaused;
	/**
	 * Never set, so the partial tick always reads 0.
	 */
	private float renderPartialTicks;

	public LocalPlayer player;
	public ClientLevel level;
	public final net.minecraft.client.gui.Font font = new net.minecraft.client.gui.Font();
	public final net.minecraft.client.gui.Font f_91062_ = this.font;
	public final Options f_91066_ = new Options();
	private final SoundManager soundManager = new SoundManager();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final ClientPacketListener connection = new ClientPacketListener();

	public static Minecraft func_71410_x()
	{
		return INSTANCE;
	}

	public static Minecraft getInstance()
	{
		return INSTANCE;
	}

	public static Minecraft m_91087_()
	{
		return INSTANCE;
	}

	public static boolean m_91405_()
	{
		return false;
	}

	public TextureManager func_110434_K()
	{
		return this.field_71446_o;
	}

	public SoundHandler func_147118_V()
	{
		return this.soundManager;
	}

	public ItemRenderer func_175599_af()
	{
		return this.itemRenderer;
	}

	public BlockRendererDispatcher func_175602_ab()
	{
		return this.blockRenderDispatcher;
	}

	/** The entity the view is from: the client player (nothing in the program sets another). */
	public Entity func_175606_aa()
	{
		return this.field_71439_g;
	}

	/**
	 * Shows a screen as the game does: Forge's GuiOpenEvent is posted (a listener may replace the
	 * screen or cancel), the screen shown before is closed, and the new one is set up at the
	 * window's scaled size.
	 */
	public void func_147108_a(Screen guiScreenIn)
	{
		net.minecraftforge.client.event.GuiOpenEvent event = new net.minecraftforge.client.event.GuiOpenEvent(guiScreenIn);
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event))
			return;
		// Unlike Minecraft, a null screen just clears the current one, where the game shows the
		// title screen with no world loaded or the death screen for a dead player; mouse grab and
		// release are skipped too.
		Screen screen = event.getGui();
		Screen previous = this.field_71462_r;
		if (previous != null && previous != screen)
			previous.func_231164_f_();
		this.field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, this.mainWindow.func_198107_o(), this.mainWindow.func_198087_p());
	}

	public boolean func_147113_T()
	{
		return this.isGamePaused;
	}

	public boolean isPaused()
	{
		return this.isGamePaused;
	}

	public float func_184121_ak()
	{
		return this.renderPartialTicks;
	}

	public MainWindow func_228018_at_()
	{
		return this.mainWindow;
	}

	public ToastGui func_193033_an()
	{
		return this.toastGui;
	}

	public ResourcePackList func_195548_H()
	{
		return this.resourcePackRepository;
	}

	public IResourceManager func_195551_G()
	{
		return this.resourceManager;
	}

	public SoundManager getSoundManager()
	{
		return this.soundManager;
	}

	public SoundManager m_91106_()
	{
		return this.soundManager;
	}

	public EntityModelSet getEntityModels()
	{
		return this.entityModels;
	}

	public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher()
	{
		return this.blockEntityRenderDispatcher;
	}

	public BlockRenderDispatcher m_91289_()
	{
		return this.blockRenderer;
	}

	public com.mojang.blaze3d.platform.Window getWindow()
	{
		return this.mainWindow;
	}

	public ClientPacketListener getConnection()
	{
		return this.connection;
	}
	/**
	 * Returns null here, where the game gives its entity render manager.
	 */
	public net.minecraft.client.renderer.entity.RenderManager func_175598_ae() { return null; }
	public void func_71381_h() {}
	public static long func_71386_F() { return System.currentTimeMillis(); }
	public final net.minecraft.client.renderer.EntityRenderer field_71460_t = new net.minecraft.client.renderer.EntityRenderer();
}
