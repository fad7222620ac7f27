/*
 * Finds .mp4 and .3gp files on external storage on a worker thread under a non-cancelable,
 * top-aligned dialog, then starts videoscanedActivity. onPreExecute shows the dialog,
 * doInBackground fills the static lists by a depth-first walk with an explicit stack of paths, and
 * onPostExecute dismisses the dialog, sorts the flat list and launches the activity. The lists are
 * static and are never cleared here, so a repeated scan adds to the results of earlier ones.
 */
package com.weldeza.Scannerclasses;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.widget.GridView;

import com.weldeza.Data.Utils;
import com.weldeza.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Stack;

/**
 * Video counterpart of Scanner. It walks the same kind of tree from Utils.getExternalMounts(),
 * collects .mp4 and .3gp paths into its own static lists, then opens videoscanedActivity.
 */
public class VideoScanner extends AsyncTask<Void, HashMap<String, ArrayList<String>>, Void> {

    /**
     * foldername and folderimage are parallel lists: folderimage.get(i) holds the video paths
     * found directly in the directory at foldername.get(i).
     */
    public static ArrayList<String> foldername = new ArrayList<>();
    public static ArrayList<ArrayList<String>> folderimage = new ArrayList<>();
    /**
     * Flat list of every matched video path across all folders, in discovery order until
     * onPostExecute sorts it.
     */
    public static ArrayList<String> thumbnail_list = new ArrayList<>();
    /**
     * Per-instance count of matched videos and their summed length in bytes; they reset with each
     * new VideoScanner, while the static lists do not.
     */
    int count = 0;
    long total_size = 0;
    private Activity activity;
    private Dialog dialog;
    /**
     * Set only by the two-argument constructor; it stays null when the one-argument constructor is
     * used.
     */
    GridView listView;

    public VideoScanner(Activity activity) {
        this.activity = activity;
        count = 0;
    }
      public VideoScanner(Activity activity, GridView listView) {
              this.activity = activity;
              this.listView = listView;
              count = 0;
          }

    @Override
    protected void onPreExecute() {
        try {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.scanning_dialog);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.getWindow().setGravity(Gravity.TOP);
            dialog.show();

            // The super call sits inside the try, so a failure while building the dialog skips it
            // as well; the scan runs either way.
            super.onPreExecute();
        } catch (Exception ignored) {
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            File[] files;
            Stack<String> pathStack = new Stack<>();
            HashSet<String> storagePaths = Utils.getExternalMounts();

            // A null or empty mount set leaves the stack empty, so nothing is scanned but
            // onPostExecute still opens the result screen.
            if (storagePaths != null && storagePaths.size() > 0) {
                for (String storagePath : storagePaths) {
                    File storageDirectory = new File(storagePath);
                    files = storageDirectory.listFiles();

                    if (files != null && files.length >= 1) {
                        for (File file : files) {
                            // Only the direct children of each mount are seeded. A video lying
                            // directly in a mount root is pushed as a path but fails the directory
                            // branch when popped, so it is not collected.
                            pathStack.push(file.getAbsolutePath());
                        }
                    }
                }
            }

            while (!pathStack.isEmpty()) {

                String file = pathStack.pop();
                File dataFile = new File(file);

                // Anything that is not a regular file is listed, including vanished paths;
                // listFiles() returns null for them and the check below drops them.
                if (!dataFile.isFile()) {
                    files = dataFile.listFiles();


                    if (files != null && files.length >= 1) {

                        ArrayList<String> folderImageList = new ArrayList<>();

                        for (File ff : files) {

                            if (ff.isDirectory()) {
                                pathStack.push(ff.getAbsolutePath());
                            } else {


                                // This per-entry catch takes any Throwable, so a failure while
                                // testing or recording one file is printed and the loop moves on
                                // to the next entry instead of ending the whole walk.
                                try{

                                    // The suffix test is case-sensitive: clip.mp4 and clip.3gp
                                    // match, while clip.MP4 does not.
                                    if (ff.getAbsolutePath().endsWith(".mp4") || ff.getAbsolutePath().endsWith(".3gp")) {

                                        thumbnail_list.add(ff.getAbsolutePath());
                                        folderImageList.add(ff.getAbsolutePath());
                                        total_size += ff.length();
                                        count++;
                                        // Logs the running number of videos found so far in the
                                        // current folder, once per match.
                                        Log.e("size", "" + folderImageList.size());
                                        Log.e("Restore Video", ff.getName());
                                    }
                                }catch (Throwable e){
                                    e.printStackTrace();
                                }

                            }
                        }
                        // A folder gets an entry only when it directly contains at least one
                        // video; its subfolders were already pushed either way.
                        if (folderImageList.size() > 0) {
                            foldername.add(file);
                            folderimage.add(folderImageList);

                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }


    @Override
    protected void onPostExecute(Void aVoid) {
        try {
            super.onPostExecute(aVoid);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            // The logged size includes paths from earlier runs, because the list is static.
            Log.e("size", "" + thumbnail_list.size());
            // Sorts by descending natural String order of full paths, for example /v/b.mp4 before
            // /v/a.mp4. The parallel folder lists are not reordered.
            Collections.sort(thumbnail_list, Collections.reverseOrder());

            Intent intent = new Intent(activity, videoscanedActivity.class);
            activity.startActivity(intent);

        } catch (Exception ignored) {


        }

    }

}
