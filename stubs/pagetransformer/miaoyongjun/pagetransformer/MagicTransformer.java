// Stand-in for pagetransformer's MagicTransformer: one androidx ViewPager.PageTransformer per TransitionEffect.
package miaoyongjun.pagetransformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MagicTransformer {

    /**
     * position is the page's offset from the centre in page widths (-1 left, 0 shown, 1 right);
     * each effect works on it clamped to [-1, 1].
     */
    public static ViewPager.PageTransformer getPageTransformer(TransitionEffect effect) {
        switch (effect) {
            case ALPHA:
                // The leaving and the coming page cross-fade.
                return new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        page.setAlpha(1 - Math.abs(clamp(position)));
                    }
                };
            case ROTATE:
                // Pages swing about the middle of their bottom edge.
                return new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        page.setPivotX(page.getWidth() * 0.5f);
                        page.setPivotY(page.getHeight());
                        page.setRotation(20f * clamp(position));
                    }
                };
            case CUBE:
                // Pages turn about their shared edge like the faces of a cube.
                return new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        float p = clamp(position);
                        page.setPivotX(p < 0 ? page.getWidth() : 0);
                        page.setPivotY(page.getHeight() * 0.5f);
                        page.setRotationY(90f * p);
                    }
                };
            case FLICK:
                // Pages lift away upwards and fade a little as they leave.
                return new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        float p = Math.abs(clamp(position));
                        page.setTranslationY(-page.getHeight() * 0.25f * p);
                        page.setAlpha(1 - 0.5f * p);
                    }
                };
            case ACCORDION:
                // Pages fold up against their outer edge.
                return new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        float p = clamp(position);
                        page.setPivotX(p < 0 ? 0 : page.getWidth());
                        page.setScaleX(1 - Math.abs(p));
                    }
                };
            case STACK:
                // The shown page slides off and uncovers the next one, which stays in place beneath.
                return new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        float p = clamp(position);
                        page.setTranslationX(p > 0 ? -page.getWidth() * p : 0);
                    }
                };
            case OVERLAP:
                // Like STACK, and the page beneath grows and fades in from the back.
                return new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        float p = clamp(position);
                        if (p > 0) {
                            float scale = 0.75f + 0.25f * (1 - p);
                            page.setTranslationX(-page.getWidth() * p);
                            page.setScaleX(scale);
                            page.setScaleY(scale);
                            page.setAlpha(1 - p);
                        } else {
                            page.setTranslationX(0);
                            page.setScaleX(1);
                            page.setScaleY(1);
                            page.setAlpha(1);
                        }
                    }
                };
            default:
                // DEFAULT: pages slide as the ViewPager moves them.
                return new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                    }
                };
        }
    }

    private static float clamp(float position) {
        return Math.max(-1f, Math.min(1f, position));
    }
}
