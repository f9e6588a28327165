/*
 * Turns a JSON array of post objects into Post entities with their Comment lists, relying on the
 * setters to clean content and author text.
 */
package com.sky.manhua.imageload;

import com.sky.manhua.entity.Comment;
import com.sky.manhua.entity.Post;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostParser {
  public static ArrayList parsePosts(String posts) {
    ArrayList postList = null;
    JSONArray array = null;
    // A null input gives null, while unparsable input gives an empty list, because the list is
    // created before the JSON is read.
    if (posts == null) {
      return null;
    }
    try {
      postList = new ArrayList();
      array = new JSONArray(posts);

      JSONObject jo = null;
      // Any missing key or type mismatch stops the loop; the exception is swallowed and the posts
      // parsed before it are still returned.
      for (int i = 0; i < array.length(); i++) {
        Post post = new Post();
        jo = array.getJSONObject(i);
        post.setId(jo.getInt("Id"));
        post.setCount(jo.getInt("Count"));
        post.setLikeCount(jo.getInt("F_LikeCount"));
        post.setBadCount(jo.getInt("F_badCount"));
        post.setContent(jo.getString("F_Content"));
        // Every occurrence of "0X0" in the picture URL is replaced by "p90" before storing.
        post.setPicUrl(jo.getString("F_PicUrl").replaceAll("0X0", "p90"));
        post.setAuthor(jo.getString("F_Author"));
        post.setTime(jo.getString("F_Time"));
        post.setImgWidth(jo.getInt("F_ImgWidth"));
        post.setImgHeight(jo.getInt("F_ImgHeight"));
        
        JSONArray jsonComments = jo.optJSONArray("CommentList");
        if (jsonComments != null) {
          post.setCommentCount(jsonComments.length());
        }
        // A positive count implies CommentList was present, so jsonComments is non-null inside
        // this block. Posts without comments keep a null list, which getComments later replaces
        // with an empty one.
        if (post.getCommentCount() > 0) {
          ArrayList comments = new ArrayList();
          for (int j=0; j<jsonComments.length(); j++) {
            JSONObject jc = jsonComments.getJSONObject(j);
            Comment comment = new Comment();
            comment.setId(jc.getInt("F_Id"));
            comment.setTime(jc.getString("F_Time"));
            comment.setContent(jc.getString("F_Content"));
            comment.setUsername(jc.getString("F_Author"));
            comments.add(comment);
          }
          post.setComments(comments);
        }
        postList.add(post);
      }
    } catch (Exception e) {
      
    }

    return postList;
  }
}
