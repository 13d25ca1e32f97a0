// Stand-in for Minecraft (1.17+): only what blue_skies calls, plain bodies.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.HumanoidArm;

public interface ArmedModel
{
	void translateToHand(HumanoidArm arm, PoseStack poseStack);
}
