/*
 * Walks every nested class of the generated R by reflection and checks that each field's id maps
 * back to the resource name "com.elrelio:type/field". It then loads a few specific resources and
 * checks their values, and finally checks the application's theme under Robolectric.
 */
package com.elrelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void eachIdResolvesToItsOwnResource() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Resources res = app.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Style names containing dots become fields with underscores, so underscores are turned
        // back into dots before comparing.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        assertEquals("com.elrelio:" + type.getSimpleName() + "/" + name,
            res.getResourceName(field.getInt(null)));
      }
    }

    assertEquals("elrelio", res.getString(R.string.app_name));
    // Colors come back as packed ARGB ints, so the expected value is written as a hex int.
    assertEquals(0xffffffff, res.getColor(R.color.splashscreen_background, null));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertNotNull(res.getDrawable(R.drawable.splashscreen_logo, null));
    assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
    try (InputStream raw = res.openRawResource(R.raw.keep)) {
      // A first read() of -1 means the raw resource is empty.
      assertEquals(-1, raw.read());
    }
    // The theme id in ApplicationInfo comes from the manifest's application entry.
    assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
  }
}
