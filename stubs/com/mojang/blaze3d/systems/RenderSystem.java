// Stand-in for the game's RenderSystem: only the model-view matrix, which stays the identity.
package com.mojang.blaze3d.systems;

import org.joml.Matrix4f;

public class RenderSystem {

    private static final Matrix4f MODEL_VIEW = new Matrix4f();

    public static Matrix4f getModelViewMatrix() {
        return MODEL_VIEW;
    }
}
