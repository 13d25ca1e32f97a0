/*
 * Draws the mod's chests. Each frame it reads the chest's block state, or a default south-facing
 * bluebright chest state when the tile has no world. From that state it picks the single, left or
 * right set of model pieces built in the constructor and swings the lid by an eased open amount.
 * The texture comes from getChestTextures, which maps the tile entity type to a file name and
 * swaps in festive textures when they are enabled. The model pieces are shared fields, so
 * renderModels sets the lid and latch angles on them right before drawing each chest.
 */
package com.zalrovia.blue_skies.client.renders.tile_entities;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.BlueSkiesConfig;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesBlockEntityTypes;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.AbstractChestBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.ChestBlock;
import net.minecraft.client.renderer.Atlases;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.tileentity.DualBrightnessCallback;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.state.properties.ChestType;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.IChestLid;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMerger;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SkyChestRenderer<T extends TileEntity & IChestLid> extends TileEntityRenderer<T>
{
	/**
	 * Keys are tile entity types and values are the file-name stems that getChestTextures joins
	 * into paths such as textures/tile_entity/chest/maple.png.
	 */
	private static final Map<TileEntityType<?>, String> CHEST_TEXTURES = new HashMap<TileEntityType<?>, String>()
	{
		// The double-brace initializer makes an anonymous HashMap subclass, which is Serializable,
		// hence this field.
		private static final long serialVersionUID = -5505549653590035348L;

		{
			put(SkiesBlockEntityTypes.BLUEBRIGHT_CHEST, "bluebright");
			put(SkiesBlockEntityTypes.STARLIT_CHEST, "starlit");
			put(SkiesBlockEntityTypes.FROSTBRIGHT_CHEST, "frostbright");
			put(SkiesBlockEntityTypes.LUNAR_CHEST, "lunar");
			put(SkiesBlockEntityTypes.DUSK_CHEST, "dusk");
			put(SkiesBlockEntityTypes.MAPLE_CHEST, "maple");
			put(SkiesBlockEntityTypes.COMET_CHEST, "cherry");
		}
	};

	/**
	 * Used only for single chests, and only during Halloween with festivities on.
	 */
	private static final ResourceLocation PUMPKIN = BlueSkies.locate("textures/tile_entity/chest/pumpkin.png");
	// Singles
	private final ModelRenderer singleLid;
	private final ModelRenderer singleBottom = new ModelRenderer(64, 64, 0, 19);
	private final ModelRenderer singleLatch;
	// Doubles - Right side
	private final ModelRenderer rightLid;
	private final ModelRenderer rightBottom;
	private final ModelRenderer rightLatch;
	// Doubles - Left side
	private final ModelRenderer leftLid;
	private final ModelRenderer leftBottom;
	private final ModelRenderer leftLatch;

	public SkyChestRenderer(TileEntityRendererDispatcher dispatcherIn)
	{
		super(dispatcherIn);
		// Each piece gets its box here. The single pieces use 14 as the fourth argument while the
		// right and left halves use 15, and the halves differ in their first argument (1 for
		// right, 0 for left).
		this.singleBottom.func_228301_a_(1.0F, 0.0F, 1.0F, 14.0F, 10.0F, 14.0F, 0.0F);
		this.singleLid = new ModelRenderer(64, 64, 0, 0);
		this.singleLid.func_228301_a_(1.0F, 0.0F, 0.0F, 14.0F, 5.0F, 14.0F, 0.0F);
		// Lids get field_78797_d 9 and field_78798_e 1, and latches get field_78797_d 8.
		// renderModels later sets only field_78795_f, so these values stay fixed for the
		// renderer's life.
		this.singleLid.field_78797_d = 9.0F;
		this.singleLid.field_78798_e = 1.0F;
		this.singleLatch = new ModelRenderer(64, 64, 0, 0);
		this.singleLatch.func_228301_a_(7.0F, -1.0F, 15.0F, 2.0F, 4.0F, 1.0F, 0.0F);
		this.singleLatch.field_78797_d = 8.0F;
		this.rightBottom = new ModelRenderer(64, 64, 0, 19);
		this.rightBottom.func_228301_a_(1.0F, 0.0F, 1.0F, 15.0F, 10.0F, 14.0F, 0.0F);
		this.rightLid = new ModelRenderer(64, 64, 0, 0);
		this.rightLid.func_228301_a_(1.0F, 0.0F, 0.0F, 15.0F, 5.0F, 14.0F, 0.0F);
		this.rightLid.field_78797_d = 9.0F;
		this.rightLid.field_78798_e = 1.0F;
		this.rightLatch = new ModelRenderer(64, 64, 0, 0);
		this.rightLatch.func_228301_a_(15.0F, -1.0F, 15.0F, 1.0F, 4.0F, 1.0F, 0.0F);
		this.rightLatch.field_78797_d = 8.0F;
		this.leftBottom = new ModelRenderer(64, 64, 0, 19);
		this.leftBottom.func_228301_a_(0.0F, 0.0F, 1.0F, 15.0F, 10.0F, 14.0F, 0.0F);
		this.leftLid = new ModelRenderer(64, 64, 0, 0);
		this.leftLid.func_228301_a_(0.0F, 0.0F, 0.0F, 15.0F, 5.0F, 14.0F, 0.0F);
		this.leftLid.field_78797_d = 9.0F;
		this.leftLid.field_78798_e = 1.0F;
		this.leftLatch = new ModelRenderer(64, 64, 0, 0);
		this.leftLatch.func_228301_a_(0.0F, -1.0F, 15.0F, 1.0F, 4.0F, 1.0F, 0.0F);
		this.leftLatch.field_78797_d = 8.0F;
	}

	@Override
	public void func_225616_a_(T tileEntity, float partialTicks, MatrixStack matrix, IRenderTypeBuffer renderBuffer, int combinedLightIn, int combinedOverlayIn)
	{
		World world = tileEntity.func_145831_w();
		boolean worldNotNull = world != null;
		// When the world is null the tile's own state is not read; a bluebright chest state facing
		// SOUTH is used instead, so the chest can still be drawn.
		BlockState blockstate = worldNotNull ? tileEntity.func_195044_w() : SkiesBlocks.bluebright_chest.func_176223_P().func_206870_a(ChestBlock.field_176459_a, Direction.SOUTH);
		// States without the chest type property are treated as SINGLE.
		ChestType chestType = blockstate.func_235901_b_(ChestBlock.field_196314_b) ? blockstate.func_177229_b(ChestBlock.field_196314_b) : ChestType.SINGLE;
		Block block = blockstate.func_177230_c();

		// Blocks that are not an AbstractChestBlock draw nothing, and the paired matrix calls
		// below are skipped with them.
		if (block instanceof AbstractChestBlock)
		{
			AbstractChestBlock<?> chestBlock = (AbstractChestBlock<?>) block;
			boolean isDouble = chestType != ChestType.SINGLE;

			// Paired with func_227865_b_ at the end of this branch.
			matrix.func_227860_a_();

			float rotation = blockstate.func_177229_b(ChestBlock.field_176459_a).func_185119_l();
			// The 0.5 offsets on either side of the turn make it pivot on the block centre rather
			// than on a corner.
			matrix.func_227861_a_(0.5D, 0.5D, 0.5D);
			matrix.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-rotation));
			matrix.func_227861_a_(-0.5D, -0.5D, -0.5D);
			TileEntityMerger.ICallbackWrapper<? extends ChestTileEntity> callbackWrapper;
			if (worldNotNull)
			{
				// With a world, the wrapper comes from the chest block for this position. Without
				// one, the ICallback method reference below is used, which needs no world.
				callbackWrapper = chestBlock.func_225536_a_(blockstate, world, tileEntity.func_174877_v(), true);
			}
			else
			{
				callbackWrapper = TileEntityMerger.ICallback::func_225537_b_;
			}

			float lidAngle = callbackWrapper.apply(ChestBlock.func_226917_a_(tileEntity)).get(partialTicks);
			// The raw open amount a is eased to 1 - (1 - a)^3. For example, a = 0.5 gives 1 -
			// 0.125 = 0.875, so the lid moves fast at first and slows near fully open.
			lidAngle = 1.0F - lidAngle;
			lidAngle = 1.0F - lidAngle * lidAngle * lidAngle;
			// The same wrapper supplies the light value, which replaces combinedLightIn for every
			// piece drawn below.
			int brightness = callbackWrapper.apply(new DualBrightnessCallback<>()).applyAsInt(combinedLightIn);

			// isLeft is true only for ChestType.LEFT, so RIGHT halves get the _right texture.
			IVertexBuilder vertexBuilder = renderBuffer.getBuffer(RenderType.func_228638_b_(getChestTextures(tileEntity, chestType == ChestType.LEFT, isDouble)));

			if (isDouble)
			{
				// LEFT selects the left pieces; any other non-single type selects the right
				// pieces.
				if (chestType == ChestType.LEFT)
					this.renderModels(matrix, vertexBuilder, leftLid, leftLatch, leftBottom, lidAngle, brightness, combinedOverlayIn);
				else
					this.renderModels(matrix, vertexBuilder, rightLid, rightLatch, rightBottom, lidAngle, brightness, combinedOverlayIn);
			}
			else
			{
				this.renderModels(matrix, vertexBuilder, singleLid, singleLatch, singleBottom, lidAngle, brightness, combinedOverlayIn);
			}
			matrix.func_227865_b_();
		}
	}

	private void renderModels(MatrixStack matrixStackIn, IVertexBuilder bufferIn, ModelRenderer chestLid, ModelRenderer chestLatch, ModelRenderer chestBottom, float lidAngle, int combinedLightIn, int combinedOverlayIn)
	{
		// Turns lidAngle into radians. 0 stays closed, 1 gives -(pi/2), about -1.571, and 0.875
		// gives about -1.374.
		chestLid.field_78795_f = -(lidAngle * ((float) Math.PI / 2F));
		// The latch copies the lid's field_78795_f so it swings with it. Both must be set before
		// drawing because the same pieces are reused for every chest.
		chestLatch.field_78795_f = chestLid.field_78795_f;
		chestLid.func_228308_a_(matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn);
		chestLatch.func_228308_a_(matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn);
		chestBottom.func_228308_a_(matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn);
	}

	private ResourceLocation getChestTextures(T tileEntityIn, boolean isLeft, boolean isDouble)
	{
		// Builds the base path from the tile entity type. For example, MAPLE_CHEST gives
		// textures/tile_entity/chest/maple, to which the suffixes below are added.
		final String chestLocation = "textures/tile_entity/chest/" + CHEST_TEXTURES.get(tileEntityIn.func_200662_C());
		ResourceLocation resourceLocation;
		// Christmas is checked first and applies to every chest type. The Halloween branch
		// excludes double chests, so during Halloween a double chest still uses its normal left or
		// right texture.
		if (BlueSkies.IS_CHRISTMAS && BlueSkiesConfig.CLIENT.hasFestivities())
		{
			ResourceLocation christmasTexture = (isDouble ? (isLeft ? Atlases.field_228756_o_ : Atlases.field_228757_p_) : Atlases.field_228755_n_).func_229310_a_();
			// The Atlases entry becomes a file path in the same namespace by adding textures/ in
			// front and .png behind.
			resourceLocation = new ResourceLocation(christmasTexture.func_110624_b(), "textures/" + christmasTexture.func_110623_a() + ".png");
		}
		else if (BlueSkies.IS_HALLOWEEN && !isDouble && BlueSkiesConfig.CLIENT.hasFestivities())
		{
			resourceLocation = PUMPKIN;
		}
		else
		{
			resourceLocation = isDouble ? (isLeft ? BlueSkies.locate(chestLocation + "_left.png") : BlueSkies.locate(chestLocation + "_right.png")) : BlueSkies.locate(chestLocation + ".png");
		}
		return resourceLocation;
	}
}
