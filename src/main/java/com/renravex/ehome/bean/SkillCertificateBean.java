/*
 * Holds a certificate as three public boxed fields, each null until assigned.
 */
package com.renravex.ehome.bean;

public class SkillCertificateBean {
    public Long id;
    public String skillName;
    public Integer passScore;
}
