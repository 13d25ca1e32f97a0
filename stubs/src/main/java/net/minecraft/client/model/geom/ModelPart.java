// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart
{
	public float x;
	public float y;
	public float z;
	public float xRot;
	public float yRot;
	public float zRot;
	public boolean visible = true;
	private final Map<String, ModelPart> children;

	public ModelPart(Map<String, ModelPart> children)
	{
		this.children = children;
	}

	public ModelPart getChild(String name)
	{
		ModelPart part = this.children.get(name);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	public void setPos(float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setRotation(float xRot, float yRot, float zRot)
	{
		this.xRot = xRot;
		this.yRot = yRot;
		this.zRot = zRot;
	}

	public void loadPose(PartPose pose)
	{
		this.setPos(pose.x, pose.y, pose.z);
		this.setRotation(pose.xRot, pose.yRot, pose.zRot);
	}

	/**
	 * Does nothing here; Minecraft applies the part's offset and rotation to the pose stack.
	 */
	public void translateAndRotate(PoseStack poseStack)
	{
	}

	/**
	 * Draws nothing here; Minecraft draws the visible part's cubes and children.
	 */
	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
	{
	}
}
