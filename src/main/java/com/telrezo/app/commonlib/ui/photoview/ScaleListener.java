/*
 * Callback that receives a rotation step in degrees and the pivot point px, py.
 */
package com.telrezo.app.commonlib.ui.photoview;

interface ScaleListener {
     void onScale(float angle, float px, float py);
}
