/*
 * Holds boxed ids, a score, a Date and a nested SkillCertificateBean, each null until set.
 */
package com.renravex.ehome.bean;

import java.util.Date;

public class UserSkillBean {

    public Long id;
    public Long userId;
    public Long skillId;
    public Integer score;
    public Long isAuthe;
    public Date createTime;
    public SkillCertificateBean skillCertificate;

}
