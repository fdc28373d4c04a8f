package com.renravex.ehome.bean;

/**
 * queType in the sample data is 1 for single choice, 2 for multiple choice and 3 for true/false;
 * answer holds letters, such as "AD" for a multi-answer question.
 */
public class PersonTestBean {

    /**
     * id : 4
     * answer : A
     * optionA : A office 2013版本只能安装在一台计算机。
     * optionB : B office 2013版本可以安装在多台计算机。
     * optionC : C 在Office 2013中打开PowerPoint，
     * optionD : D 每个标签项，一般还有多个控件
     * optionE : E 控件包含多种类型，最常用的是按钮
     * skillId : 1
     * queContent : office 考试题答案解析下列选项错误的是（     ）。
     * queType : 1
     * count : 511
     * passCount : 493
     */

    public String id;
    public String answer;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String optionE;
    public String skillId;
    public String queContent;
    public String queType;
    /**
     * count and passCount are strings; the sample shows 511 and 493.
     */
    public String count;
    public String passCount;
}
