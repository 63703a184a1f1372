package app.status

/** 列表中代替内容显示的状态项（加载中、空、错误、无网络） */
interface StatusItem
