// Stand-in for the game's EntityRenderDispatcher: colours the entity's body, then for a living entity
// runs the armour feature with the entity's render state.
package net.minecraft;

public class class_898 {

    private final class_970<class_10034, class_572<class_10034>, class_572<class_10034>> armor = new class_970<>();

    public <E extends class_1297> void method_62424(E entity, double x, double y, double z, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        vertexConsumers.getBuffer(class_1921.ENTITY).method_1336(255, 255, 255, 255);
        if (entity instanceof class_1309) {
            class_10034 state = new class_10034();
            state.field_53325 = entity.method_19538().field_1352;
            state.field_53326 = entity.method_19538().field_1351;
            state.field_53327 = entity.method_19538().field_1350;
            armor.method_4199(matrices, vertexConsumers, light, state, 0, 0);
        }
    }
}
