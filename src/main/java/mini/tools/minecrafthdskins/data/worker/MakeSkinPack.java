/*
 * Builds a zipped skin pack in two stages that share one folder, "<id>_pack" under the app's
 * external Downloads directory. makeSkinPack runs on the caller's thread: it writes each bitmap as
 * a PNG into that folder and enqueues this worker with the id, the tag and the skin count. doWork
 * then writes manifest.json, two .lang files and skins.json next to those PNGs. It zips the
 * folder, deletes it, and emits the zip's FileProvider Uri with the numeric id on results. The id
 * must be a decimal integer, because doWork parses it at the end.
 */
package mini.tools.minecrafthdskins.data.worker;

import events.EventSubject;
import app.skin.SkinImageUtils;
import skin.SkinPackFiles;
import tasks.TaskStrings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Pair;

import androidx.core.content.FileProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class MakeSkinPack extends Worker {

    public MakeSkinPack(Context context, WorkerParameters params) {
        super(context, params);
    }

    /**
     * Receives one pair per successful run: the shared Uri of the zip and the pack id parsed as an
     * int.
     */
    public static final EventSubject<Pair<Uri, Integer>> results = new EventSubject<>();

    /** Writes the skins as skin_<i>.png into the pack folder and starts this worker to build the pack. */
    public static void makeSkinPack(List<Bitmap> skins, Context context, String id, String tag) {
        // This path must match the one rebuilt in doWork, because the worker finds the PNGs only
        // by this name.
        File packFolder = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), id + "_pack");
        packFolder.mkdirs();
        for (int i = 0; i < skins.size(); i++) {
            // A failed write is only logged. The "size" count still includes that skin, and doWork
            // skips any file it cannot decode.
            try (FileOutputStream out = new FileOutputStream(new File(packFolder, "skin_" + i + ".png"))) {
                skins.get(i).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Data input = new Data.Builder().putString("id", id).putString("tag", tag).putInt("size", skins.size()).build();
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(MakeSkinPack.class).setInputData(input).build());
    }

    /**
     * Deletes depth-first and stops at the first child that cannot be deleted, returning false
     * with the remaining files left in place. For a plain file, listFiles gives null, so only the
     * file itself is deleted.
     */
    public static boolean deleteRecursively(File file) {
        File[] listFiles = file.listFiles();
        if (listFiles != null && listFiles.length > 0) {
            for (File child : listFiles) {
                if (child.isDirectory() ? !deleteRecursively(child) : !child.delete()) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    @Override
    public final ListenableWorker.Result doWork() {
        String id = getInputData().getString("id");
        String packTag = getInputData().getString("tag");
        // The raw map is read so that a missing or non-Integer "size" falls back to zero, which
        // writes a pack with no skin entries.
        Object num = getInputData().getKeyValueMap().get("size");
        StringBuilder skinEntries = new StringBuilder();
        int skinCount;
        if (num instanceof Integer) {
            skinCount = (Integer)num;
        } else {
            skinCount = 0;
        }

        File packFolder = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),  id + "_pack");

        if (!packFolder.exists())
            packFolder.mkdir();

        // Each run draws two fresh random UUIDs, one for the header and one for the module, so
        // rebuilding the same id gives a pack with new identities.
        String manifestContent = "{\n" +
            "    \"format_version\": 1,\n" +
            "    \"header\": {\n" +
            "        \"description\":  \"" + id + "\",\n" +
            "        \"name\": \"" + packTag + " " + id + "\",\n" +
            "        \"uuid\": \"" + UUID.randomUUID().toString() + "\",\n" +
            "            \"version\": [\n" +
            "1,\n" +
            " 0,\n" +
            " 0\n" +
            "]\n" +
            "    },\n" +
            "    \"modules\": [\n" +
            "        {\n" +
            "        \"description\":  \"" + id + "\",\n" +
            "            \"type\": \"skin_pack\",\n" +
            "        \"uuid\": \"" + UUID.randomUUID().toString() + "\",\n" +
            "            \"version\": [\n" +
            "1,\n" +
            " 0,\n" +
            " 0\n" +
            "]}]}";

        try {
            File writeManifest = new File(packFolder, "manifest.json");
            writeManifest.createNewFile();

            // FileWriter truncates any manifest left from an earlier run.
            FileWriter fWriter = new FileWriter(writeManifest);
            fWriter.append(manifestContent);
            fWriter.flush();
            fWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        File textsFolder = new File(packFolder, "texts");
        textsFolder.mkdirs();

        StringBuilder langText = new StringBuilder();

        // Keys are zero-based and labels one-based. For id "12", tag "T" and two skins, this
        // writes "skin.12.skin0=12 skin 1", "skin.12.skin1=12 skin 2" and then "skinpack.12=T:
        // 12".
        int i = 0;
        while (i < skinCount) {
            langText.append("skin." + id + ".skin" + (i) + "=" + id + " skin " + (i + 1) + "\n");
            i += 1;
        }
        langText.append("skinpack." + id + "=" + packTag + ": " + id + "");

        try {
            // The file is named after the device locale, for example de_DE.lang. en_US.lang is
            // written below in any case, so on an en_US device the same file is written twice with
            // identical text.
            File writeTexts = new File(textsFolder, Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry() + ".lang");
            writeTexts.createNewFile();

            {
                FileWriter fWriter = new FileWriter(writeTexts);
                fWriter.append(langText);
                fWriter.flush();
                fWriter.close();
            }

            File writeEnglishTexts = new File(textsFolder, "en_US.lang");
            writeEnglishTexts.createNewFile();
            {
                FileWriter writer = new FileWriter(writeEnglishTexts);
                writer.append(langText);
                writer.flush();
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


        i = 0;
        while (i < skinCount) {

            // Each skin is read back from disk rather than taken from memory. A missing or
            // undecodable file yields null and gets no entry in skins.json.
            Bitmap skin = BitmapFactory.decodeFile(new File(packFolder, "skin_"+i+".png").getPath());
            if (skin != null) {

                // The converted bitmap only feeds the classic check below; the PNG on disk is not
                // rewritten.
                if (SkinImageUtils.isOldSkinFormat(skin))
                    skin = SkinImageUtils.convertLegLayer(skin);

                // the last entry gets no trailing comma
                if (i == skinCount - 1) {
                    // A classic-shaped skin uses the wide-arm geometry "custom"; any other skin
                    // gets "customSlim".
                    if (SkinImageUtils.isClassicSkin(skin)) {
                        skinEntries.append("\t{\n" +
                            "      \"localization_name\": \"skin" + i + "\",\n" +
                            "      \"geometry\": \"geometry.humanoid.custom\",\n" +
                            "      \"texture\": \"skin_" + i + ".png\",\n" +
                            "      \"type\": \"free\"\n" +
                            "    }\n");
                    } else {
                        skinEntries.append("\t{\n" +
                            "      \"localization_name\": \"skin" + i + "\",\n" +
                            "      \"geometry\": \"geometry.humanoid.customSlim\",\n" +
                            "      \"texture\": \"skin_" + i + ".png\",\n" +
                            "      \"type\": \"free\"\n" +
                            "    }\n");
                    }
                } else {
                    if (SkinImageUtils.isClassicSkin(skin)) {
                        skinEntries.append("\t{\n" +
                            "      \"localization_name\": \"skin" + i + "\",\n" +
                            "      \"geometry\": \"geometry.humanoid.custom\",\n" +
                            "      \"texture\": \"skin_" + i + ".png\",\n" +
                            "      \"type\": \"free\"\n" +
                            "    },\n");
                    } else {
                        skinEntries.append("\t{\n" +
                            "      \"localization_name\": \"skin" + i + "\",\n" +
                            "      \"geometry\": \"geometry.humanoid.customSlim\",\n" +
                            "      \"texture\": \"skin_" + i + ".png\",\n" +
                            "      \"type\": \"free\"\n" +
                            "    },\n");
                    }
                }
            }

            i += 1;
        }
        // When the last images were skipped, the last entry written still has its comma.
        if (skinEntries.toString().endsWith("},\n"))
            skinEntries.deleteCharAt(skinEntries.length() - 2);

        // Wraps the collected entries into the skins.json document, inserting the pack tag and id.
        String skinsJson = TaskStrings.concatBuilder(new StringBuilder()
            .append("{\n" +
            "  \"geometry\": \"skinpacks/skins.json\",\n" +
            "  \"skins\": [\n")
            .append(skinEntries)
            .append("  ],\n" +
            "  \"serialize_name\": \"")
            .append(packTag)
            .append(" "), id, " Skins\",\n" +
            "  \"localization_name\": \"",
            id,
            "\"\n" +
            "}");

        try {
            File writeJsonSkins = new File(packFolder, "skins.json");
            writeJsonSkins.createNewFile();
            {
                FileWriter writer = new FileWriter(writeJsonSkins);
                writer.append(skinsJson);
                writer.flush();
                writer.close();
            }

            // The zip is created before the folder is deleted below, because the folder's files
            // are its input.
            Uri packUri = FileProvider.getUriForFile(getApplicationContext(),"hdskins.minecraft.pe.free.provider", SkinPackFiles.zipFolder(packFolder));

            // The return value is ignored, so a partly deleted folder does not fail the run.
            deleteRecursively(packFolder);

            // A non-numeric id throws NumberFormatException here. That exception is not caught by
            // the IOException handler below, so nothing is emitted.
            results.emit(new Pair<Uri, Integer>(packUri, Integer.parseInt(id)));

            return ListenableWorker.Result.success();
        } catch (IOException e) {
            e.printStackTrace();
            return ListenableWorker.Result.failure();
        }

    }

}
