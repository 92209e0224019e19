/*
 * Gives JPush a service subclass to run under; it adds no behavior.
 */
package com.ralvilix.logisicschauffeur.utils.jiguangutils;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
    public PushService() {
	}
}
