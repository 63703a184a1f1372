// Stand-in for the Huawei ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.huawei.hms.ads;

public enum AppDownloadStatus { DOWNLOAD, WAITING, DOWNLOADING, PAUSE, RESUME, DOWNLOADED, DOWNLOADFAILED, INSTALLING, INSTALL, INSTALLED }
