/*
 * Shared string keys: MediaStore column names for video and audio queries, Intent extra keys, and
 * a last-played-media key.
 */
package com.renvatro.app.videos.viewControllers;

import android.provider.MediaStore;

public class AppConstants {

    /**
     * Both ID keys use the literal "_id", the standard MediaStore row-ID column name.
     */
    public static final String VIDEO_ID = "_id";
    public static final String VIDEO_DISPLAY_NAME = MediaStore.Video.Media.DISPLAY_NAME;
    public static final String VIDEO_DATA = MediaStore.Video.Media.DATA;
    public static final String VIDEO_DURATION = MediaStore.Video.Media.DURATION;
    public static final String VIDEO_SIZE = MediaStore.Video.Media.SIZE;

    public static final String AUDIO_ID = "_id";
    public static final String AUDIO_DISPLAY_NAME = MediaStore.Audio.Media.DISPLAY_NAME;
    public static final String AUDIO_DATA = MediaStore.Audio.Media.DATA;
    public static final String AUDIO_DURATION = MediaStore.Audio.Media.DURATION;
    public static final String AUDIO_SIZE = MediaStore.Audio.Media.SIZE;


    /**
     * VideoListActivity puts the item position and the folder list under these keys when it starts
     * the player.
     */
    public static final String INTENT_MEDIA_TYPE = "MEDIA_TYPE";
    public static final String INTENT_ITEM_POSITION = "ITEM_POSITION";
    public static final String INTENT_FOLDER_ITEMS = "FOLDER_ITEMS";

    public static final String LAST_PLAYED_MEDIA = "last_played_media";
}
