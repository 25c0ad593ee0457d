/*
 * Launches Main and waits for the home tab's quick list and the position tab's list to fill from
 * the backend, recording the four tab tags on the way. It then gathers the visible texts of the
 * home screen and draws the window into a bitmap written as a PNG.
 */
package com.quanoto.feipai.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher opens Main on its home tab, filled from the backend. It is also the README's start
 * command: it prints what the main screen shows and saves it as target/screenshots/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest extends BackendTestCase {

    @Test
    public void launcherOpensMainWithHomeFilled() throws Exception {
        MainActivity main = launch();
        RecyclerView quick = main.findViewById(R.id.quick_rvlist);
        // The adapter may be attached after the view exists, so the wait covers both a null and an
        // empty adapter.
        waitFor(() -> quick.getAdapter() != null && quick.getAdapter().getItemCount() > 0);
        assertEquals("首页", main.fragmentTabHost.getCurrentTabTag());

        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            main.fragmentTabHost.setCurrentTab(i);
            tabs.add(main.fragmentTabHost.getCurrentTabTag());
            // Index 1 is the position tab; its ListView is looked up on every poll because it may
            // be absent until that tab's fragment has built its view.
            if (i == 1) {
                waitFor(() -> {
                    android.widget.ListView positions = main.findViewById(R.id.positon_list);
                    return positions != null && positions.getAdapter().getCount() > 0;
                });
            }
        }
        main.fragmentTabHost.setCurrentTab(0);
        // Switching back to tab 0 can rebuild the home view, so the lookup is waited on before the
        // tree is read.
        waitFor(() -> main.findViewById(R.id.quick_rvlist) != null);
        View decor = main.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("Main screen, tabs " + tabs + ", home tab shows: " + texts);

        // Robolectric's TabHost shadow adds the tab labels to the host itself, over the page: keep
        // them out of the picture.
        for (int i = 1; i < main.fragmentTabHost.getChildCount(); i++) {
            main.fragmentTabHost.getChildAt(i).setVisibility(View.GONE);
        }
        // Measuring and laying out the decor at its current size gives every view bounds before it
        // is drawn into a bitmap of the same size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "home.png"))) {
            // compress returns false when encoding fails, so the assertion catches an image that
            // was not written.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }

    /**
     * Walks depth-first in child order; a view that is not VISIBLE is skipped along with its whole
     * subtree, and TextViews with empty text add nothing, unlike texts() in BackendTestCase.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
