/*
 * Scans external storage for image files on a worker thread while a modal dialog is shown, then
 * opens PicscanedActivity. The AsyncTask callbacks run in order: onPreExecute builds and shows the
 * dialog, doInBackground walks every mount from Utils.getExternalMounts() depth-first with an
 * explicit stack and appends matches to the static lists, and onPostExecute dismisses the dialog,
 * sorts the flat path list and starts the activity. Results live in static fields, so they outlive
 * the task and pile up across runs.
 */
package com.weldeza.Scannerclasses;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;

import com.weldeza.Data.Utils;
import com.weldeza.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Stack;

public class Scanner extends AsyncTask<Void, HashMap<String,ArrayList<String>>,Void>{

    private Activity activity;

    /**
     * These lists are static and this class never clears them, so a second scan appends to the
     * results of the first. foldername and folderimage are parallel: entry i of one belongs to
     * entry i of the other.
     */
    public static ArrayList<String> foldername = new ArrayList<>();
    public static ArrayList<ArrayList<String>> folderimage = new ArrayList<>();
    /**
     * Flat list of every matched image path from all folders, kept in discovery order until
     * onPostExecute re-sorts it.
     */
    public static ArrayList<String> thumbnail_list = new ArrayList<>();


    /**
     * count and total_size hold the number of images matched by this instance and their summed
     * length in bytes; unlike the static lists, they start at zero for each new Scanner.
     */
    int count = 0;
    private Dialog dialog;
    int countt = 1;
    long total_size = 0;

    public Scanner(Activity activity){
        this.activity = activity;
        count = 0;
    }

    @Override
    protected void onPreExecute()
    {
        try {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.scanning_dialog);

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // Neither an outside touch nor the back key closes the dialog, so it stays up until
            // onPostExecute dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.getWindow().setGravity(Gravity.TOP);
            dialog.show();
        } catch (Exception ignored) {
        }
        super.onPreExecute();

    }

    /**
     * Any exception here ends the walk early and is swallowed, keeping whatever was appended so
     * far; onPostExecute still runs.
     */
    @Override
    protected Void doInBackground(Void... voids) {
        try {
            File[] files;
            Stack<String> pathStack = new Stack<>();
            HashSet<String> storagePaths = Utils.getExternalMounts();
            // A null or empty mount set leaves the stack empty, so the loop below does nothing and
            // the result screen still opens.
            if (storagePaths != null && storagePaths.size() > 0) {

                for (String storagePath : storagePaths) {
                    File storageDirectory = new File(storagePath);
                    files = storageDirectory.listFiles();
                    if (files != null && files.length >= 1) {
                        for (File file : files) {
                            // Only each mount's direct children are seeded. A file lying directly
                            // in a mount root is pushed here but later fails the directory branch,
                            // so it is never collected.
                            pathStack.push(file.getAbsolutePath());
                        }
                    }
                }
            }

            while (!pathStack.isEmpty()) {
                String file = pathStack.pop();
                File dataFile = new File(file);

                // Anything that is not a regular file gets listed, including paths that no longer
                // exist; listFiles() returns null for those and the check below skips them.
                if (!dataFile.isFile()) {
                    files = dataFile.listFiles();
                    if (files != null && files.length >= 1) {

                        ArrayList<String> folderImageList = new ArrayList<>();

                        for (File ff : files) {

                            if (ff.isDirectory()) {
                                pathStack.push(ff.getAbsolutePath());
                            } else {
                                // The suffix test is case-sensitive: /DCIM/a.jpg matches,
                                // /DCIM/a.JPG does not.
                                if (ff.getAbsolutePath().endsWith(".jpg") || ff.getAbsolutePath().endsWith(".png") || ff.getAbsolutePath().endsWith(".gif")) {

                                    thumbnail_list.add(ff.getAbsolutePath());
                                    folderImageList.add(ff.getAbsolutePath());

                                    total_size += ff.length();
                                    count++;
                                }
                            }
                        }
                        // A folder is recorded only when it directly holds at least one match; a
                        // folder with only subfolders adds no entry, though its subfolders are
                        // still scanned.
                        if (folderImageList.size() > 0) {
                            foldername.add(file);
                            folderimage.add(folderImageList);
                        }
                    }
                }
            }
            Log.e("imagelist", "" + thumbnail_list.size());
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


            // Sorts by descending natural String order of full paths, so /p/b.jpg comes before
            // /p/a.jpg. foldername and folderimage are left as they are, so their pairing stays
            // intact.
            Collections.sort(thumbnail_list,Collections.reverseOrder());


            Intent intent = new Intent(activity, PicscanedActivity.class);
            activity.startActivity(intent);

        } catch (Exception ignored) {

        }

    }

}
