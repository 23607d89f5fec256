// Stand-in for the game's WorldRenderer: renders each entity through the entity render dispatcher into
// the same buffers every frame.
package net.minecraft;

public class class_761 {

    public final RecordingBuffers buffers = new RecordingBuffers();
    private final class_898 entityRenderDispatcher = new class_898();

    public void method_22977(class_1297 entity, double cameraX, double cameraY, double cameraZ, float tickDelta, class_4587 matrices, class_4597 vertexConsumers) {
        class_243 pos = entity.method_19538();
        entityRenderDispatcher.method_62424(entity, pos.field_1352 - cameraX, pos.field_1351 - cameraY, pos.field_1350 - cameraZ,
                tickDelta, matrices, vertexConsumers, 15728880);
    }
}
