/*
 * One method; parameter values can be of any object type.
 */
package com.jz.ad;

import java.util.Map;

/**
 * 宿主提供的埋点上报
 */
public interface IEventReport {
    void report(String eventName, Map<String, Object> params);
}
