package com.jz.jzdj.data.vm

/**
 * 空ViewModel
 */
class EmptyVM
