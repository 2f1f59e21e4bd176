/*
 * Holds the single composable lambda used as the content of each walkthrough pager page.
 * HorizontalPager passes in its scope and the page index, and the lambda draws PagerItem for that
 * page with the shared titles and subtitles, full width and square. The lambda is created once as
 * a static field, so every page and every composition reuse the same object.
 */
package com.cydatia.imhapi.walkthrough.components;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.google.accompanist.pager.PagerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletonsWalkthroughScreenKt {
    public static final ComposableSingletonsWalkthroughScreenKt INSTANCE = new ComposableSingletonsWalkthroughScreenKt();
    /**
     * One shared instance of the pager page lambda, reused for every page.
     */
    public static Function4<PagerScope, Integer, Composer, Integer, Unit> pagerPage = (Function4) ComposableLambdaKt.composableLambdaInstance(-985532388,
            false, PagerPageContent.INSTANCE);

    public final Function4<PagerScope, Integer, Composer, Integer, Unit> getPagerPage() {
        return pagerPage;
    }

    /**
     * Content of one page of the walkthrough pager.
     */
    static final class PagerPageContent extends Lambda implements Function4 {
        public static final PagerPageContent INSTANCE = new PagerPageContent();

        @Override
        public Object invoke(Object pagerScope, Object page, Object composer, Object changed) {
            invoke((PagerScope) pagerScope, ((Number) page).intValue(), (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Adds the page's change bits to changed, then either skips or composes; the flags handed
         * to PagerItem are changed << 3 & 0x380 | 0xc48, so changed = 32 gives 256 | 0xc48 = 0xd48
         * and changed = 16 gives 128 | 0xc48 = 0xcc8.
         */
        public final void invoke(PagerScope pagerScope, int page, Composer composer, int changed) {
            // The pager scope is the receiver; a null receiver fails here before anything is
            // composed.
            Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
            // records whether the page index changed since the last composition
            if ((changed & 0x70) == 0) {
                // 32 marks the page index as changed and 16 as unchanged, in the bit slot for the
                // second parameter.
                changed |= composer.changed(page) ? 32 : 16;
            }
            // Skips only when the page is unchanged and the composer allows skipping, so a new
            // page index always recomposes.
            if ((changed & 0x2d1 ^ 0x90) == 0 && composer.getSkipping()) {
                // & binds tighter than ^, so this needs (changed & 0x2d1) == 0x90: changed = 0x90
                // (16 | 128) passes, while a new page sets 32 instead of 16, leaves 0x80 and
                // fails.
                composer.skipToGroupEnd();
            } else {
                // Each page fills the width with a 1:1 aspect ratio, so its height equals its
                // width.
                PagerItemKt.PagerItem(PagerItemKt.getTitles(composer, 0), PagerItemKt.getSubTitles(composer, 0), page,
                        AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F, false),
                        composer, changed << 3 & 0x380 | 0xc48, 0);
            }
        }

        PagerPageContent() {
            // Arity 4 matches the four parameters of Function4.
            super(4);
        }
    }
}
