// Stand-in for pagetransformer's TransitionEffect: the page-change effects SetupActivity's animation spinner offers.
package miaoyongjun.pagetransformer;

/**
 * Dish_bigPicActivity picks the effect by the stored index used as ordinal: spinner positions 0 to 5
 * are stored as themselves, positions 6 and 7 as 10 and 11. Ordinals 6 to 9 only hold those places;
 * nothing stores them, and they slide like DEFAULT.
 */
public enum TransitionEffect {
    /** 默认 */
    DEFAULT,
    /** 透明度变换 */
    ALPHA,
    /** 旋转变换 */
    ROTATE,
    /** 3D旋转 */
    CUBE,
    /** 轻弹 */
    FLICK,
    /** 折叠变换 */
    ACCORDION,
    UNUSED_6,
    UNUSED_7,
    UNUSED_8,
    UNUSED_9,
    /** 堆栈 */
    STACK,
    /** 堆叠 */
    OVERLAP
}
