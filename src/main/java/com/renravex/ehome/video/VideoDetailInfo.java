package com.renravex.ehome.video;

/**
 * What VideoListActivity hands to VideoDetailActivity.start; the video itself travels through Sp
 * "url", "videoTitle" and "videoContent".
 */
public class VideoDetailInfo {
}
