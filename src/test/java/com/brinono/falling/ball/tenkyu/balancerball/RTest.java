/*
 * Checks that every field of R's nested classes except styleable matches an entry that aapt dumps
 * from target/res.apk.
 */
package com.brinono.falling.ball.tenkyu.balancerball;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {

    @Test
    public void idsNameTheirResources() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/res.apk").start();
        // Dropping the package prefix and mapping dots to underscores lets the dumped names match
        // Java field names.
        String table = new String(aapt.getInputStream().readAllBytes())
                .replace(R.class.getPackageName() + ":", "").replace('.', '_');
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getFields()) {
                // For example, value 0x7f010002 on field app_name in class string gives
                // "0x7f010002 string/app_name:".
                String entry = String.format("0x%08x %s/%s:", field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(field.getName(), table.contains(entry));
            }
        }
    }

}
