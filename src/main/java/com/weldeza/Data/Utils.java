/*
 * Builds the set of storage roots to look through: the primary external volume is always in it,
 * and each readable folder under /storage is added beside it, the set dropping a path reached
 * twice.
 */
package com.weldeza.Data;

import android.os.Environment;

import java.io.File;
import java.util.HashSet;

public class Utils {

    /**
     * Root paths of the mounted external storage volumes: the primary one, plus each readable
     * volume mounted under /storage (a removable card, say).
     */
    public static HashSet<String> getExternalMounts() {
        HashSet<String> mounts = new HashSet<>();
        mounts.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        File[] volumes = new File("/storage").listFiles();
        // listFiles gives null when /storage cannot be listed, which leaves the primary root alone
        // in the set.
        if (volumes != null) {
            for (File volume : volumes) {
                // "emulated" and "self" only lead back to the primary volume.
                if (volume.canRead() && !volume.getName().equals("emulated") && !volume.getName().equals("self")) {
                    mounts.add(volume.getAbsolutePath());
                }
            }
        }
        return mounts;
    }
}
