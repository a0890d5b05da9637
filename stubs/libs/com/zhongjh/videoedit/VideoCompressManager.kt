// Stand-in for the album/camera picker com.zhongjh (MultiMediaSetting), whose video compressor
// (built on ffmpeg) no registry here serves: the stand-in picker hands videos on uncompressed.
package com.zhongjh.videoedit

class VideoCompressManager
