package com.renravex.ehome.mvvm.binding;

import com.renravex.ehome.bean.StatusBean;

/**
 * Adds no fields, so only what StatusBean holds is read from this reply.
 */
public class MassageDeleteBean extends StatusBean {
}
