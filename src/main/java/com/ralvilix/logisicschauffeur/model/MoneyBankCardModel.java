package com.ralvilix.logisicschauffeur.model;

/**
 * 描述：钱包银行卡
 */
public class MoneyBankCardModel {
}
