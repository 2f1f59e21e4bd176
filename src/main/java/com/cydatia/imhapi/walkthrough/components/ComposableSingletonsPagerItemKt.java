/*
 * Holds one ready-made composable lambda that draws the first walkthrough pager item with the
 * shared titles and subtitles. The static field is created once, when the class loads, and
 * getPagerItem on INSTANCE returns that same object.
 */
package com.cydatia.imhapi.walkthrough.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletonsPagerItemKt {
    public static final ComposableSingletonsPagerItemKt INSTANCE = new ComposableSingletonsPagerItemKt();
    /**
     * Holds one shared lambda instance, so every call site reuses the same object instead of
     * allocating per composition.
     */
    public static Function2<Composer, Integer, Unit> pagerItem = (Function2) ComposableLambdaKt.composableLambdaInstance(-985531188,
            false, PagerItemContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getPagerItem() {
        return pagerItem;
    }

    /**
     * Shows the first pager item with the default titles and subtitles.
     */
    static final class PagerItemContent extends Lambda implements Function2 {
        public static final PagerItemContent INSTANCE = new PagerItemContent();

        /**
         * Entry point used through Function2: it unboxes the two arguments, runs the typed invoke
         * below and returns Unit.
         */
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // skips recomposition when nothing has changed
            if ((changed & 0xb ^ 2) == 0 && composer.getSkipping()) {
                // & binds tighter than ^, so this branch needs (changed & 0xb) == 2: changed = 2
                // may skip, while changed = 3 gives 3 ^ 2 = 1 and composes.
                composer.skipToGroupEnd();
            } else {
                PagerItemKt.PagerItem(PagerItemKt.getTitles(composer, 0), PagerItemKt.getSubTitles(composer, 0), 0, null,
                        composer, 456, 8);
            }
        }

        PagerItemContent() {
            super(2);
        }
    }
}
