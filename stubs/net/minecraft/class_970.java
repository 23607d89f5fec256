// Stand-in for the game's ArmorFeatureRenderer: colours the armour of the entity in the render state.
package net.minecraft;

public class class_970<S extends class_10034, M extends class_572<S>, A extends class_572<S>> {

    @SuppressWarnings("unchecked")
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, class_10017 state, float limbAngle, float limbDistance) {
        method_17157(matrices, vertexConsumers, light, (S) state, limbAngle, limbDistance);
    }

    public void method_17157(class_4587 matrices, class_4597 vertexConsumers, int light, S state, float limbAngle, float limbDistance) {
        vertexConsumers.getBuffer(class_1921.ARMOR).method_1336(255, 255, 255, 255);
    }
}
