/*
 * Checks the generated view binding for the tab layout. Inflating must fill all 40 public instance
 * fields, and bind must fail, naming the missing view's id, once one view is taken out of the
 * tree.
 */
package com.ss.clean.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class LayoutTabJxBindingTest {

    @Test
    public void inflateBindsEveryViewAndBindNamesAMissingOne() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        LayoutTabJxBinding binding = LayoutTabJxBinding.inflate(inflater);
        int views = 0;
        // getFields lists only public fields; static ones are skipped, leaving the view fields the
        // binding fills.
        for (Field field : LayoutTabJxBinding.class.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                assertNotNull(field.getName(), field.get(binding));
                views++;
            }
        }
        assertEquals(40, views);
        // With no parent the inflated root is its own root view, so tvLookAll's root view must be
        // that same object.
        assertSame(binding.getRoot(), binding.tvLookAll.getRootView());

        // After tv_xsw_text is removed from its parent, a bind that searches from this root cannot
        // find it.
        View root = binding.getRoot();
        ((ViewGroup) binding.tvXswText.getParent()).removeView(binding.tvXswText);
        try {
            LayoutTabJxBinding.bind(root);
            fail("bind must throw for a missing view");
        } catch (NullPointerException e) {
            // The message names the missing id by its full resource name.
            assertEquals("Missing required view with ID: com.ss.clean:id/tv_xsw_text", e.getMessage());
        }
    }
}
