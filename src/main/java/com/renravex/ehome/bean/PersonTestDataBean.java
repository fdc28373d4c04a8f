package com.renravex.ehome.bean;

import java.util.List;

/**
 * Questions arrive split into three lists by type; any list may hold entries whose unused options
 * (C to E) are null.
 */
public class PersonTestDataBean {


    /**
     * judgeList : [{"id":14,"answer":"B","optionA":"A 会","optionB":"B 不会","optionC":null,"optionD":null,"optionE":null,"skillId":1,"queContent":"03/01.是","queType":3,"count":4,"passCount":1},{"id":4,"answer":"A","optionA":"A office 2013版本只能安装在一台计算机。","optionB":"B office 2013版本可以安装在多台计算机。","optionC":null,"optionD":null,"optionE":null,"skillId":1,"queContent":"01.在Office 2013中打开PowerPoint，用户看到的窗口称为？","queType":3,"count":511,"passCount":493}]
     * page : null
     * signalList : [{"id":8,"answer":"A","optionA":"A “新建”命令为新建一个Office文档。","optionB":"B Excel文档默认的文件扩展名是.xlsx。","optionC":"C 打开Word 文件，在应用程序窗口中编辑、修改和保存文件。","optionD":"D 关闭命令可以关闭所有的打开窗口，包括Word窗口。","optionE":null,"skillId":1,"queContent":"03.下列选项错误的是（     ）。","queType":1,"count":511,"passCount":493}]
     * multiList : [{"id":18,"answer":"AD","optionA":"A 文件名是文件的唯一标识。","optionB":"B 文件名可以由任意字符组成。","optionC":"C 文件扩展名不是文件名的组成部分。","optionD":"D 文件扩展名用来标明文件的类型，一般与打开文件的软件相关。","optionE":null,"skillId":1,"queContent":"05.文件是指计算机上存储的一组相关信息的集合，关于文件下列说法正确的有（     ）。","queType":2,"count":81,"passCount":78}]
     * pass_score : 30
     */

    public String page;
    public Integer pass_score;
    public List<PersonTestBean> judgeList;
    public List<PersonTestBean> signalList;
    public List<PersonTestBean> multiList;
}
