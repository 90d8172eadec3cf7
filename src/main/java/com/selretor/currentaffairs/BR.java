package com.selretor.currentaffairs;

/**
 * Ids of the data-binding variables, the same as DataBinderMapperImpl.InnerBrLookup. 0 stands for
 * every property.
 */
public class BR {
  public static final int _all = 0;

  public static final int LiveFeedList = 1;

  public static final int answer = 2;

  public static final int dialyQuiz = 3;

  public static final int questions = 4;

  public static final int quiz = 5;

  public static final int readNews = 6;

  public static final int saveQuizData = 7;

  public static final int savedNewsList = 8;

  public static final int savedQuestionList = 9;
}
