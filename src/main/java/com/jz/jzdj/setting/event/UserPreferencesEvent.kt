package com.jz.jzdj.setting.event

/** Posted on the EventBus once the user's gender and interest choices are saved. */
class UserPreferencesEvent
